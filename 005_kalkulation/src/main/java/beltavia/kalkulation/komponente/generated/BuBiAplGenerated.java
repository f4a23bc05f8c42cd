/*
 * Extends AbstractApl with three persistent attributes: standardMaterial, stationen and
 * druckmaschine. The two object references start unset and are passed to MsSystem's database
 * queryLoadObject on every getter call before being returned. The integer is held in an MsInteger
 * that exists from construction. childs and ivars append the three attributes after the superclass
 * entries. importData, getAlleFelder, getAsListenElement and infoString add nothing and go
 * straight to the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.kalkulation.komponente.AbstractDruckmaschine;
import beltavia.kalkulation.komponente.MaterialItem;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuBiAplGenerated extends AbstractApl {

    //- Deklaration
    protected MaterialItem _standardMaterial;
    /**
     * Starts as a fresh MsInteger, so the Integer and int setters change its value in place.
     * setStationen(MsInteger) instead swaps in another holder, which callers that kept the old one
     * will not see.
     */
    protected MsInteger _stationen = new MsInteger();
    /**
     * Holds null until setDruckmaschine is called; getDruckmaschine passes whatever it holds to
     * queryLoadObject before returning it.
     */
    protected AbstractDruckmaschine _druckmaschine;

    //- Konstruktor
    public BuBiAplGenerated() { super(); }

    public BuBiAplGenerated(Integer pId) { this(); setId( pId ); }

    public BuBiAplGenerated(MsObject pParent) { this(); setParent(pParent); }


    // --- get/set Methoden für Attribute

    public MaterialItem getStandardMaterial() { MsSystem.getDatabase().queryLoadObject( _standardMaterial ); return _standardMaterial; }

    /**
     * Only replaces the reference; the load happens on the next getStandardMaterial call.
     */
    public void setStandardMaterial( MaterialItem pStandardMaterial ) { _standardMaterial = pStandardMaterial; }

    public MsInteger getStationen() { return _stationen; }

    public void setStationen( MsInteger pStationen ) { _stationen = pStationen; }

    public void setStationen( Integer pValue ) { _stationen.set( pValue ); }

    public void setStationen( int pValue ) { _stationen.set( pValue ); }

    /**
     * Asks the database to load the object on each call, not only the first, so repeated reads
     * each go through queryLoadObject.
     */
    public AbstractDruckmaschine getDruckmaschine() { MsSystem.getDatabase().queryLoadObject( _druckmaschine ); return _druckmaschine; }

    public void setDruckmaschine( AbstractDruckmaschine pDruckmaschine ) { _druckmaschine = pDruckmaschine; }

    /**
     * The fields are passed directly rather than through the getters, so this method itself issues
     * no queryLoadObject call.
     */
    public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add("StandardMaterial", _standardMaterial);
        childs.add("Stationen", _stationen);
        childs.add("Druckmaschine", _druckmaschine);
        return childs;
    }

    /**
     * Each entry pairs the attribute's fully qualified type name with the field name without its
     * leading underscore.
     */
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.kalkulation.komponente.MaterialItem", "standardMaterial");
        ivars.add("beltavia.system.MsInteger", "stationen");
        ivars.add("beltavia.kalkulation.komponente.AbstractDruckmaschine", "druckmaschine");
        return ivars;
    }

	/**
	 * The three attributes declared here get no import handling of their own in this class.
	 */
	public void importData( ImportedData pImportedData, XmlElement pXmlElement ) {
		super.importData( pImportedData, pXmlElement );
	}

    // -- Interne Methoden
	public NamedObjectIds getAlleFelder(){
		return super.getAlleFelder();
	}

    // -- Für Listen
	public String getAsListenElement( ListenElement pListenElement ) {
		return super.getAsListenElement( pListenElement );
	}
	
	public String infoString() {
        return super.infoString();
    }
}
