/*
 * Holds five persistent attributes: an MsFormat and four MsInteger values for einFarbig,
 * vierFarbig and their duplex variants. All five start as fresh holder objects, so after
 * construction each getter returns a holder, not null. Each integer has three setters: the
 * MsInteger overload swaps the holder, while the Integer and int overloads write into the existing
 * one. childs and ivars append the five attributes after the superclass entries. Import, field
 * listing, list display and infoString go straight to the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class DigitalDruckzeitGenerated extends AbstractKalkulationsObject {

    //- Deklaration
    protected MsFormat _format = new MsFormat();
    /**
     * The four integer holders are created here, so set(...) calls through the Integer and int
     * setters never reach a null field unless a holder was replaced with null.
     */
    protected MsInteger _einFarbig = new MsInteger();
    protected MsInteger _vierFarbig = new MsInteger();
    protected MsInteger _einFarbigDuplex = new MsInteger();
    protected MsInteger _vierFarbigDuplex = new MsInteger();

    //- Konstruktor
    public DigitalDruckzeitGenerated() { super(); }

    public DigitalDruckzeitGenerated(Integer pId) { this(); setId( pId ); }

    public DigitalDruckzeitGenerated(MsObject pParent) { this(); setParent(pParent); }


    // --- get/set Methoden für Attribute

    public MsFormat getFormat() { return _format; }

    /**
     * Replaces the holder object itself; any caller still holding the previous MsFormat from
     * getFormat keeps the old instance.
     */
    public void setFormat( MsFormat pFormat ) { _format = pFormat; }

    public MsInteger getEinFarbig() { return _einFarbig; }

    /**
     * Swapping the holder differs from the two overloads below: a caller that kept the old
     * MsInteger from getEinFarbig will no longer see changes.
     */
    public void setEinFarbig( MsInteger pEinFarbig ) { _einFarbig = pEinFarbig; }

    /**
     * Writes into the current holder, so earlier references obtained from getEinFarbig observe the
     * new value.
     */
    public void setEinFarbig( Integer pValue ) { _einFarbig.set( pValue ); }

    public void setEinFarbig( int pValue ) { _einFarbig.set( pValue ); }

    public MsInteger getVierFarbig() { return _vierFarbig; }

    /**
     * Same swap rule as setEinFarbig(MsInteger).
     */
    public void setVierFarbig( MsInteger pVierFarbig ) { _vierFarbig = pVierFarbig; }

    /**
     * Updates the shared holder in place.
     */
    public void setVierFarbig( Integer pValue ) { _vierFarbig.set( pValue ); }

    public void setVierFarbig( int pValue ) { _vierFarbig.set( pValue ); }

    public MsInteger getEinFarbigDuplex() { return _einFarbigDuplex; }

    /**
     * Replaces the holder; older references stay on the previous object.
     */
    public void setEinFarbigDuplex( MsInteger pEinFarbigDuplex ) { _einFarbigDuplex = pEinFarbigDuplex; }

    /**
     * Writes the value into the current holder.
     */
    public void setEinFarbigDuplex( Integer pValue ) { _einFarbigDuplex.set( pValue ); }

    public void setEinFarbigDuplex( int pValue ) { _einFarbigDuplex.set( pValue ); }

    public MsInteger getVierFarbigDuplex() { return _vierFarbigDuplex; }

    /**
     * Replaces the holder; older references stay on the previous object.
     */
    public void setVierFarbigDuplex( MsInteger pVierFarbigDuplex ) { _vierFarbigDuplex = pVierFarbigDuplex; }

    /**
     * Writes the value into the current holder.
     */
    public void setVierFarbigDuplex( Integer pValue ) { _vierFarbigDuplex.set( pValue ); }

    public void setVierFarbigDuplex( int pValue ) { _vierFarbigDuplex.set( pValue ); }

    /**
     * Entries follow the field order, format first, after whatever the superclass already added.
     * The fields are passed directly, so a holder swapped in by a setter is the one that appears.
     */
    public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add("Format", _format);
        childs.add("EinFarbig", _einFarbig);
        childs.add("VierFarbig", _vierFarbig);
        childs.add("EinFarbigDuplex", _einFarbigDuplex);
        childs.add("VierFarbigDuplex", _vierFarbigDuplex);
        return childs;
    }

    /**
     * Each entry pairs a fully qualified type name with the field name without its leading
     * underscore, in the same order as childs.
     */
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsFormat", "format");
        ivars.add("beltavia.system.MsInteger", "einFarbig");
        ivars.add("beltavia.system.MsInteger", "vierFarbig");
        ivars.add("beltavia.system.MsInteger", "einFarbigDuplex");
        ivars.add("beltavia.system.MsInteger", "vierFarbigDuplex");
        return ivars;
    }

	/**
	 * Declares no import handling for the five attributes here; everything goes to the superclass.
	 */
	public void importData( ImportedData pImportedData, XmlElement pXmlElement ) {
		super.importData( pImportedData, pXmlElement );
	}

    // -- Interne Methoden
	public NamedObjectIds getAlleFelder(){
		// Returns the superclass field set without adding the attributes declared here.
		return super.getAlleFelder();
	}

    // -- Für Listen
	public String getAsListenElement( ListenElement pListenElement ) {
		// The list display is produced entirely by the superclass.
		return super.getAsListenElement( pListenElement );
	}
	
	public String infoString() {
        return super.infoString();
    }
}
