/*
 * Suspension frame for AppViewModel.loadUserData, a method that keeps many values alive across
 * suspensions. Apart from the result and label, the key, owner and the long run of spill fields
 * hold those saved values. Their types are mixed: objects, a list, strings, ints, booleans and a
 * float. Resuming calls loadUserData with this one object.
 */
package app.user;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LargeStateContinuation extends ContinuationImpl {
    
    public String key;
    
    public AppViewModel owner;
    
    public Object result;
    
    public int label;
    
    public Object spillA;
    
    public Object spillB;
    
    public Object spillC;
    
    public List spillD;
    
    public Object spillE;
    
    public Object spillF;
    
    public Object spillG;
    
    public Object spillH;
    
    public Object spillI;
    
    public String spillJ;
    
    public String spillK;
    
    /**
     * This mutable outer is a saved slot like the spill fields; the final outer2 is the view model
     * that invokeSuspend calls into.
     */
    public AppViewModel outer;
    
    public int spillM;
    
    public int spillN;
    
    public int spillO;
    
    public int spillP;
    
    public int spillQ;
    
    public int spillR;
    
    public int spillS;
    
    public int spillT;
    
    public boolean spillU;
    
    public boolean spillV;
    
    public boolean spillW;
    
    public boolean spillX;
    
    public float spillY;
    
    public Object spillc;
    
    public Object spilld;
    
    public Object spille;
    
    public Object spillf;
    
    public Object spillu;
    
    public Object spillv;
    
    public Object spillw;
    
    public Object spillx;
    
    public Object spilly;
    
    public Object spillz;
    
    public final AppViewModel outer2;
    
    public LargeStateContinuation(final AppViewModel outer, final Continuation continuation) {
        super(continuation);
        this.outer2 = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks a resume; the stored step in the lower bits is left as it
        // was.
        this.label |= Integer.MIN_VALUE;
        // Resuming always calls loadUserData on outer2 with this frame, whatever values the spill
        // slots hold.
        return this.outer2.loadUserData(null, false, this);
    }
}
