/*
 * Draws a recorded Picture as the base map through a transform matrix kept in a shared
 * MapOverlayStatus, and converts points between map and screen space with that matrix. Setting
 * data adds this overlay to the status's sorted layer list, then computes a minimum zoom that fits
 * the picture in the view, sets the maximum to 20 times that, and can scale to the minimum and
 * center the map. If the view has no width yet, that setup waits for the first pre-draw callback.
 * Zoom changes scale the matrix by the ratio of new to current zoom, so currentZoom must keep
 * matching the matrix's scale.
 */
package com.jaldavo.hanshin.stomaps.overlays;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import com.jaldavo.hanshin.stomaps.IndoorMapView;

import java.util.ArrayList;
import java.util.List;

public class MapOverlay extends BaseOverlay {
	private static final String TAG = "MapLayer";
	private IndoorMapView mapMainView;
	public MapOverlayStatus status;
	public Picture map;
	public Object map_data;
	
	public MapOverlay(IndoorMapView mapMainView){
		this.mapMainView=mapMainView;
		this.showLevel=0;
		//initial parameters
		status=new MapOverlayStatus(this);
	}
	
	/**
	 * Returns the scale at which the whole map fits inside the view. Example: view 1080x1920 and
	 * map 2000x1000 give scaleW 0.54, and 0.54*1000 = 540 fits in 1920, so the result is 0.54.
	 */
	private float calFullScreenZoom(float deviceWidth, float deviceHeight, float mapWidth, float mapHeight){
		float zoom;
		float scaleW=deviceWidth/mapWidth;
		float scaleH=deviceHeight/mapHeight;
		if(scaleW*mapHeight<=deviceHeight){
			zoom=scaleW;
		}else if(scaleH*mapWidth<=deviceWidth){
			zoom=scaleH;
		}else{
			zoom=Math.min(scaleW, scaleH);
		}
		return zoom;
	}
	
	/**
	 * The minimum must be set before the maximum because the maximum is a multiple of it. Scaling
	 * must come before centering because move2Center sizes the map with the current zoom.
	 */
	private void initialize(Boolean scale_to_fullscreen, Boolean move_to_center){
		setMinZoomValue();
		setMaxZoomValue(20);
		if(scale_to_fullscreen){
		    scale2FullScreen();
		}
		if(move_to_center){
		   move2Center();
		}
	}
	
	/**
	 * Posts half the leftover space as a translation, so the map is centered only if its top-left
	 * is at the screen origin beforehand. Example: view 1080x1920 and map 2000x1000 at zoom 0.54
	 * give dW 0 and dH 1380, so the map moves 690 down.
	 */
	private void move2Center(){
    	float zoom=getCurrentZoomValue();
    	float dH=mapMainView.getHeight()-map.getHeight()*zoom,
    			dW=mapMainView.getWidth()-map.getWidth()*zoom;
    	translateBy(dW/2,dH/2);
	}
    
    private void scale2FullScreen(){
    	setZoomValue(getMinZoomValue());
    }
	
	public void _setData(boolean scale_to_fullscreen, boolean move_to_center){
		// A zero width means the view is not laid out, and setMinZoomValue would size the map
		// against a 0x0 view.
		if(mapMainView.getWidth()==0){
			// view not laid out yet, defer until the first draw pass
            ViewTreeObserver vto = mapMainView.getViewTreeObserver();
			vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener(){
				@Override
                public boolean onPreDraw() {
                	initialize(scale_to_fullscreen, move_to_center);
                	// The listener removes itself so the setup runs only once, and returning true
                	// lets that draw pass go ahead.
                	mapMainView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
		}else{
			initialize(scale_to_fullscreen, move_to_center);
		}
	}
	@Override
	public void draw(Canvas canvas, Matrix matrix, float dX, float dY) {
		canvas.save();
		if(map!=null){
			// setMatrix replaces the canvas matrix instead of adding to it; save and restore put
			// the previous state back for the overlays drawn after this one.
			canvas.setMatrix(matrix);
			canvas.drawPicture(map);
        }
		canvas.restore();
	}

	public float getCurrentRotateDegree() {
		return status.currentRotateDegrees;
	}

	public synchronized float getCurrentZoomValue() {
		return status.currentZoom;
	}
	
	public Picture getData(){
		return this.map;
	}
	
	/**
	 * Returns the first layer whose category matches, or null. Layers that are not IconsOverlay
	 * throw ClassCastException and are skipped, so only IconsOverlay layers can match.
	 */
	public BaseOverlay getLayerByCategory(String category){
		List<BaseOverlay> layers=status.layers;
		for(int i=0;i<layers.size();i++){
			try{
				if(((IconsOverlay)layers.get(i)).getCategory().equals(category)){
					return layers.get(i);
				}
			}catch(Exception e){
				continue;
			}
		}
		return null;
	}
	
	public float[] getMapCoordinateByScreenCoordinate(float x, float y)
			throws OverlayExceptions.EmptyOverlayException {
		Matrix matrix = new Matrix();
		float[] cs = { x, y };
		Matrix curr_m = status.matrix;
		// If the matrix cannot be inverted, invert leaves the new identity matrix untouched, so
		// the screen point comes back unchanged.
		curr_m.invert(matrix);
		matrix.mapPoints(cs);
		return cs;
	}
	
	public Object getMapData(){
		return map_data;
	}
	
	public IndoorMapView getMapView(){
		return this.mapMainView;
	}
	
	public synchronized float getMaxZoomValue() {
		return status.maxZoomValue;
	}
	
	public synchronized float getMinZoomValue() {
		return status.minZoomValue;
	}
	
	public float[] getScreenCoordinateByMapCoordinate(float x, float y)
			throws OverlayExceptions.EmptyOverlayException {
		Matrix curr_m = status.matrix;
		float[] cs = { x, y };
		curr_m.mapPoints(cs);
		return cs;
	}
	
	@Override
	public void onDestroy() {
		this.map=null;
	}
	
	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onTap(MotionEvent event) {
	}

	public void removeAllLayers(){
		List<BaseOverlay> layers=status.layers;
		// The list's clear is overridden to re-add the map overlay, so afterwards the list holds
		// only this overlay.
		layers.clear();
	}
	
	public void removeLayer(BaseOverlay layer){
		List<BaseOverlay> layers=status.layers;
		layers.remove(layer);
	}
	
	/**
	 * Matches on tag, not getCategory. Matches are collected first and removed afterwards, so
	 * removing does not shift indices during the scan. A null tag throws NullPointerException.
	 */
	public void removeLayerByCategory(String category){
		List<BaseOverlay> ls=new ArrayList<BaseOverlay>();
		List<BaseOverlay> layers=status.layers;
		for(int i=0;i<layers.size();i++){
			if(layers.get(i).tag.equals(category)){
				ls.add(layers.get(i));
			}
		}
		for(int i=0;i<ls.size();i++){
			layers.remove(ls.get(i));
		}
	}

    public void setData(Object data, Picture map){
    	setData(data, map, false, false);
    }
	
	/**
	 * Expects setMinZoomValue to have run first. Example: a minimum of 0.54 with a multiplier of
	 * 20 gives 10.8.
	 */
	public synchronized void setMaxZoomValue(int max_value_multi){
		status.maxZoomValue=status.minZoomValue*max_value_multi;
	}
	
	/**
	 * Needs map to be set and the view laid out, because it reads both sizes.
	 */
	public synchronized void setMinZoomValue(){
		float zoom=calFullScreenZoom(mapMainView.getWidth(), mapMainView.getHeight(),
				map.getWidth(),map.getHeight());
		status.minZoomValue=zoom;
	}
	
	
	public synchronized void setZoomValue(float value) {
		Matrix curr_m = status.matrix;
		
		// Posting the ratio keeps the matrix scale equal to value. Example: from currentZoom 1 to
		// 0.54 the scale is 0.54, and from 0.54 to 1.08 it is 2. A currentZoom of 0 would divide
		// by zero.
		float scale = value / status.currentZoom;
		float px=0, py=0;
		
		// The pivot is the screen origin, so points move toward or away from the top-left corner.
		curr_m.postScale(scale, scale,px,py); // scale
		
		status.currentZoom = value;
		status.zoom=status.currentZoom;
		Log.d(TAG, "minimum zoom: "+value);
	}
	
	public synchronized void translateBy(float dx, float dy){
		status.matrix.postTranslate(dx, dy);
	}
	
	public void setData(Object data, Picture map, boolean scale_to_fullscreen, boolean move_to_center){
		this.map_data=data;
    	// The sorted add does not check for duplicates, so each call inserts another entry for
    	// this overlay.
    	status.layers.add(this);
    	// map is assigned before _setData because the setup reads the picture's size.
    	this.map=map;
    	_setData(scale_to_fullscreen,move_to_center);
    }
	
}
