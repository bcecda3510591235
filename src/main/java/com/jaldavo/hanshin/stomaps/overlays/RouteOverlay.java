/*
 * Draws a dashed route on the shown map from route data given as flat x, y, map-id triples.
 * setRouteArray splits the points into lists per map in route order, and sums straight-line
 * distances divided by a fixed scale for calDistance. Each draw looks up the list for the shown
 * map's "map_id" and maps its points through the given matrix. If the location cursor is on the
 * same map, the line starts there. A missing cursor, map data or list raises NullPointerException,
 * which is caught so an empty or partial path is still drawn.
 */
package com.jaldavo.hanshin.stomaps.overlays;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;

import com.jaldavo.hanshin.stomaps.IndoorMapView;
import com.jaldavo.hanshin.utils.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RouteOverlay extends BaseOverlay {
	private String TAG = "RouteOverlay";
	private IndoorMapView mapMainView;
	private Paint routePaint;
	private HashMap<Integer, List<int[]>> way_points = new HashMap<Integer, List<int[]>>();
	private double distance = 0;
	
	private int MAP_SCALE = 80;
	
	private int DEFAULT_ROUTE_COLOR = Color.BLUE;
	private int DEFAULT_ROUTE_SHADOW_COLOR = 0xFF909090;
	
	public RouteOverlay(IndoorMapView mapMainView) {
		this.initLayer(mapMainView);
	}

	public double calDistance(){
		return distance;
	}
	
	public void clearRoute() {
		way_points = new HashMap<Integer, List<int[]>>();
		this.distance = 0;
	}

	@Override
	public void draw(android.graphics.Canvas canvas, Matrix matrix, float dX,
			float dY) {
		if (this.way_points.size() == 0)
			return;
		Path path = new Path();
		try {
			Cursor _cursor = mapMainView.getLocationOverlay().getCursor();
			// The map data must be a HashMap holding an Integer under "map_id"; any other type
			// throws ClassCastException, which is not caught.
			HashMap<String,Object> curr_map_data=(HashMap<String,Object>)mapMainView.getMapOverlay().getMapData();
			Integer map_id=(Integer)(curr_map_data.get("map_id"));
			
			// cwp is null when the route has no points on this map, and its first use then throws
			// the caught NullPointerException.
			List<int[]> cwp = this.way_points.get(map_id);
			int startIndex=0;
			float[] p1=new float[2];
			float[] p2=new float[2];
			// cursor is on the shown map: draw from the cursor to the first way point
			if(_cursor.map_data.equals(curr_map_data)){
				p1[0] = (float) _cursor.xy.x; // start_x
				p1[1] = (float) _cursor.xy.y; // start_y
				p2[0] = (float) cwp.get(startIndex)[0]; // end
				p2[1] = (float) cwp.get(startIndex)[1];
				matrix.mapPoints(p1);
				matrix.mapPoints(p2);
				path.moveTo(p1[0], p1[1]);
				path.lineTo(p2[0], p2[1]);
				// The path has already been started at the cursor, so the next block only extends
				// it.
				startIndex=1;
			}
			// Reads two way points, so it is skipped when the map holds a single way point.
			if(cwp.size()>1){
				p1[0] = (float) cwp.get(0)[0]; 
				p1[1] = (float) cwp.get(0)[1];
				p2[0] = (float) cwp.get(1)[0];
				p2[1] = (float) cwp.get(1)[1];
				matrix.mapPoints(p1);
				matrix.mapPoints(p2);
				if(startIndex==0){
					path.moveTo(p1[0], p1[1]);
				}
				path.lineTo(p2[0], p2[1]);
			}
			// Each step appends the next point. Example: with the cursor and points A, B, C the
			// path runs cursor, A, B, C.
			for (int index = 1; index < cwp.size() - 1; index++) {
				p1[0] = (float) cwp.get(index)[0]; // start_x
				p1[1] = (float) cwp.get(index)[1]; // start_y
				p2[0] = (float) cwp.get(index + 1)[0]; // end
				p2[1] = (float) cwp.get(index + 1)[1];
				matrix.mapPoints(p1);
				matrix.mapPoints(p2);
				path.lineTo(p2[0], p2[1]);
			}
			
		} catch (OverlayExceptions.EmptyOverlayException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		// The path is drawn even if an exception cut it short.
		canvas.save();
		canvas.drawPath(path, routePaint);
		canvas.restore();
	}

	public void initLayer(IndoorMapView mapMainView) {
		this.mapMainView = mapMainView;
		routePaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 指定你的画笔为抗锯齿
		routePaint.setAntiAlias(true);
		// 使用 DashPathEffect 可以创建虚线的 PathEffect 。构造函数原型如下：
		// DashPathEffect(float[] intervals, float phase)
		// 参数 intervals 是一个数组，数组里的数值必须是成对出现 —— 必须是偶数个，而且最小数目是 2 个，例如
		// float[]{10,5,5,10,10,15,20}。这里的数组指定了虚线的样式：[实线，空，实线，空，……]。其中的 10、15
		// 之类的数字并不是像素的数值，而是一个长度的相对数值，所以它们的单位相同，比如都是像素，或者都是毫米，它们的长度是连续、绝对的，不会因
		// Path 在不同图片缩放系数上的拉伸而变化。
		// 参数 phase 则是偏移量，指定即将要画的第一段实线的长度。比如很多书上都是把 phase 的值设置为 0，而这里设置为某段实线的长度，
		// 那么这一段实线就会被跳过，直接开始绘制后面的虚线。
		//如何绘制虚线 添加一句代码 路径效果
		routePaint.setPathEffect(new DashPathEffect(new float[] { 15, 20 }, 0));
		// The points are mapped to screen space before drawing, so the dash of 15 on and 20 off,
		// the width of 10 and the shadow (blur 5, offset 3,3) do not change with map zoom.
		routePaint.setStyle(Paint.Style.STROKE);// 设置画笔的样式,绘制的图形，是空心的
		routePaint.setStrokeWidth(10);
		routePaint.setColor(DEFAULT_ROUTE_COLOR);
		routePaint.setShadowLayer(5, 3, 3, DEFAULT_ROUTE_SHADOW_COLOR);
	}

	@Override
	public void onDestroy() {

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

	// routeData holds triples of x, y, map id
	public void setRouteArray(int[] routeData) {
		// Any trailing values that do not make a full triple are ignored. With fewer than two
		// points the old route is kept.
		int steps=routeData.length/3;
		if(steps<=1){
			Log.e(TAG,"array must have two points to generate route");
			return;
		}
		way_points = new HashMap<Integer, List<int[]>>();
		// last starts at the first point, so the first step adds 0 distance.
		int[] last={routeData[0],routeData[1],routeData[2]};
		List<int[]> lst=new ArrayList<int[]>();
		Integer last_mapId=routeData[2];
		float d_sum=0;
		for(int i=0;i<steps;i++){
			int map_id=routeData[3*i+2];
			if(last_mapId!=map_id){
				// If the route comes back to an earlier map id, put replaces that map's earlier
				// list, so only the last run on each map is kept.
				way_points.put(last_mapId, lst); //list contains neighbour points
				lst=new ArrayList<int[]>();
				last_mapId=map_id;
			}
			int[] curr={routeData[3*i],routeData[3*i+1],map_id};
			lst.add(curr);
			// The distance also counts the jump between the last point on one map and the first
			// point on the next.
			int dx=Math.abs(curr[0]-last[0]);
			int dy=Math.abs(curr[1]-last[1]);
			double d_eu=Math.sqrt(dx*dx+dy*dy);
			d_sum+=d_eu;
			last=curr;
		}
		way_points.put(last_mapId, lst);//last one;
		// Example: (0,0,1), (30,40,1), (30,40,2) give steps of 0, 50 and 0, so the distance is
		// 50/80 = 0.625.
		this.distance=d_sum/MAP_SCALE;
	}
}
