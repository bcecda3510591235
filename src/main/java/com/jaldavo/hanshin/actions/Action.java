/*
 * Base class for screen steps that draw into one shared Activity. render builds the step's UI,
 * start and back switch its behaviour on and off, and parentAction links a step to the one it
 * returns to.
 */
package com.jaldavo.hanshin.actions;

import android.app.Activity;
import android.content.Context;

public abstract class Action {
    public Activity context;
    public Action parentAction;
    /**
     * A Context that is not an Activity makes this cast throw ClassCastException.
     */
    public Action(Context context){
        //注意,context需强制转型为Activity才能进行find
        this.context=(Activity)context;
    }

    abstract public void start();
    abstract public void back();
    abstract public void render();


    public void setParentAction(Action parentAction){
        this.parentAction=parentAction;
    }
}
