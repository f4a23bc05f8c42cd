/*
 * Pairs a named year identifier with its date range as a system object. The parent constructor
 * also creates an object id, and the three-argument constructor builds on it before it sets both
 * fields; the other constructors do not set jahr or zeitraum.
 */
package beltavia.printengine.komponente;

import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;

public class Geschue4ftsjahr extends MsObject
{
	protected NamedObjectId jahr;
    protected MsDateRange zeitraum;


    
	public Geschue4ftsjahr() {
	}

	public Geschue4ftsjahr(int id) {
		super(id);
	}

	public Geschue4ftsjahr(Integer id) {
		super(id);
	}

	public Geschue4ftsjahr(MsObject parent) {
		super(parent);
        createObjectId();
	}

	public Geschue4ftsjahr(MsObject parent,NamedObjectId jahr,MsDateRange range) {
		this(parent);
        setJahr(jahr);
        setZeitraum(range);
        
	}

	public Geschue4ftsjahr(boolean createObjectId) {
		super(createObjectId);
	}

    /**
     * @return Text fuer dieses Objekt
     */
    public String infoString()
    {
        // Throws NullPointerException when jahr has not been set, e.g. after the no-argument
        // constructor.
        return jahr.getName();
    }


	void newMethod() {
	}


	/**
	 * Returns the same jahr reference as getJahr.
	 */
	public NamedObjectId asNamedObjectId() {
	    return jahr;
	}


	/**
	 * @return the jahr
	 */
	public NamedObjectId getJahr() {
		return jahr;
	}




	/**
	 * @return the zeitraum
	 */
	public MsDateRange getZeitraum() {
		return zeitraum;
	}




	/**
	 * @param jahr the jahr to set
	 */
	public void setJahr(NamedObjectId jahr) {
		this.jahr = jahr;
	}




	/**
	 * @param zeitraum the zeitraum to set
	 */
	public void setZeitraum(MsDateRange zeitraum) {
		this.zeitraum = zeitraum;
	}




}
