/*
 * Holds the mutable state shared by MapOverlay and the gesture handling: the transform matrix,
 * saved matrix and touch points, zoom limits, rotation, and the list of overlays to draw. The list
 * is an ArrayList subclass whose add keeps it ordered by showLevel and whose clear keeps the map
 * overlay. Rotation and scale are read back from the matrix values. sync takes its matrices and
 * points from another status by reference.
 */
package com.jaldavo.hanshin.stomaps.overlays;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapOverlayStatus {
	public MapOverlay mapOverlay;
	//touch related 
	public Matrix matrix;
	public Matrix savedMatrix;	
	public PointF start;
	public PointF mid;
	public List<BaseOverlay> layers;
	//context related
	public float disX, disY, disZ;
	public float lastX, lastY;
	public float firstDegrees, firstDistance;
	//calculation
	public float dxAcc,dyAcc;
	//screen related
	public float minZoomValue;
	public float maxZoomValue;
	public float currentRotateDegrees;
	public float currentZoom;
	//config
	public float rotateDegrees;
	public float scale;
	public float deltaDegrees;
	public float zoom;
	
	public MapOverlayStatus(MapOverlay mOverlay){
		mapOverlay=mOverlay;
		this.initialize();
	}
	
public float getCurrentRotateDegrees() {
		
		float[] values = new float[9];
		matrix.getValues(values);
        // For a rotation θ at scale s, MSCALE_X is s·cosθ and MSKEW_X is −s·sinθ, so atan2 yields
        // −θ and the negation returns θ, rounded to whole degrees in −180..180. Example: a 30°
        // rotation gives atan2 −30°, so the result is 30. It also overwrites currentRotateDegrees.
        float degrees = -(Math.round(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]) * (180 / Math.PI)));
        currentRotateDegrees = degrees;
        return currentRotateDegrees;
    }
	
	public float[] getCurrentTranslation(){
		float[] values = new float[9];
		matrix.getValues(values);
		// Indices 2 and 5 are MTRANS_X and MTRANS_Y.
		return new float[]{values[2],values[5]};
	}
	
	public float getRealScale(){
		float[] values = new float[9];
		matrix.getValues(values);
		// Indices 0 and 3 hold s·cosθ and s·sinθ, so their hypotenuse is the scale whatever the
		// rotation. Example: scale 2 at 90° gives 0 and 2, so the result is 2.
		float v1=values[0],v2=values[3];
		return (float)(Math.sqrt(v1*v1+v2*v2));
	}
	
	public void initial_layers(){
		layers=new ArrayList<BaseOverlay>(){
			private static final long serialVersionUID = 1L;
			// clear never leaves the list empty, because it re-adds the map overlay. Using
			// super.add skips the sorted insert, which is not needed on an empty list.
			@Override
            public void clear() {
				super.clear();
                //default map
				super.add(mapOverlay);
			}
			
			// keeps the list ordered by showLevel
			@Override
            public boolean add(BaseOverlay object) {
				synchronized(this){
					if(size()!=0){
						// If the new level is at least the last level, the object is appended.
						// Otherwise it goes before the first element with an equal or higher
						// level, and the loop always finds one. Example: levels [0,2,5] plus a 2
						// give [0,2(new),2,5].
						if(object.showLevel<this.get(size()-1).showLevel){
							for(int i=0;i<size();i++){
								if(object.showLevel<=this.get(i).showLevel){
									super.add(i,object);
									break;
								}
							}
						}else{
							super.add(object);
						}
					}else{
						super.add(object);
					}
				}
				return true;
            }
		};
	}
	
	public void initial_parameters(){
		matrix = new Matrix();
		savedMatrix = new Matrix();
		start = new PointF();
		mid = new PointF();
		minZoomValue=1;
		maxZoomValue=5;
		currentRotateDegrees=0;
		// Zoom starts at 1 to match the identity matrix; setZoomValue divides by currentZoom.
		currentZoom=1;
		
		rotateDegrees=0;
		scale=1;
		deltaDegrees=0;
		zoom=1;
	}
	
	public void initialize(){
		initial_parameters();
		initial_layers();
	}
	
	public void setCurrentRotateDegrees(float rotateDegrees, float px, float py) {
		Matrix curr_m=matrix;
		curr_m.postRotate(rotateDegrees,px,py);
		currentRotateDegrees = getCurrentRotateDegrees();
        this.rotateDegrees=currentRotateDegrees;
		// rotateDegrees keeps the −180..180 value, while currentRotateDegrees is moved into
		// 0..360. Example: −90 becomes 360 + (−90 % 360) = 270.
		if(currentRotateDegrees>360){
        	currentRotateDegrees=currentRotateDegrees%360;
        }else if(currentRotateDegrees<0){
        	currentRotateDegrees=360+currentRotateDegrees%360;
        }
	}
	
	public void sortLayersByMapLevel(){
		// Sorts ascending by showLevel, the same order the sorted add keeps.
		Collections.sort(layers,new Comparator<BaseOverlay>(){
			@Override
			public int compare(BaseOverlay arg0, BaseOverlay arg1) {
				int c=1;
				if(arg0.showLevel>arg1.showLevel){
					c=1;
				}else{
					c=-1;
				}
				return c;
			}
		});
	}
	
	public void sync(MapOverlayStatus status){
		// Matrices and points are shared by reference, so later changes through either status
		// affect both. layers and mapOverlay are not copied.
		matrix = status.matrix;
		savedMatrix = status.savedMatrix;
		start = status.start;
		mid = status.mid;
		minZoomValue=status.minZoomValue;
		maxZoomValue=status.maxZoomValue;
		currentRotateDegrees=status.currentRotateDegrees;
		currentZoom=status.currentZoom;
		
		rotateDegrees=status.rotateDegrees;
		scale=status.scale;
		deltaDegrees=status.deltaDegrees;
		zoom=status.zoom;
		disX=status.disX;
		disY=status.disY;
		disZ=status.disZ;
		lastX=status.lastX;
		lastY=status.lastY;
		firstDegrees=status.firstDegrees;
		firstDistance=status.firstDistance;
		dxAcc=status.dxAcc;
		dyAcc=status.dyAcc;
	}
}
