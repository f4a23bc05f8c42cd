/*
 * Typed list of Geschue4ftsjahr objects with first and last accessors on top of the generic
 * collection.
 */
package beltavia.printengine.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Liste von Geschue4ftsjahr<br>
 *
 */
public class Geschue4ftsjahre extends MsAbstractCollection
{
    /**
     * Default Konstruktor
     */
    public Geschue4ftsjahre()
    {
        super();
    }

    /**
     * Konstruktor mit Objektid
     */
    public Geschue4ftsjahre( Integer id )
    {
        super(id);
    }

    
    public Geschue4ftsjahre(MsObject parent) {
		super(parent);
	}

    public Geschue4ftsjahre( boolean createObjectId )
    {
        super(createObjectId);
    }

    public Geschue4ftsjahr get(int i){
            // The cast throws ClassCastException if an element of another type was stored in
            // elements.
            return (Geschue4ftsjahr) elements.get(i);
    }

    public Geschue4ftsjahr first(){
    	// On an empty list this and last() return null rather than failing on an index, so callers
    	// must check for null.
    	if(isEmpty()){return null;}
    	return get(0);
    }
    public Geschue4ftsjahr last(){
    	if(isEmpty()){return null;}
    	return get(size()-1);
    }
    
	void newMethod() {
	}



}
