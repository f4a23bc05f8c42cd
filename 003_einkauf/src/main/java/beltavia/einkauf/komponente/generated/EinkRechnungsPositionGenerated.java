package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkKostenGruppe;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwFakturaPosition;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Diese Klasse stellt ein Objekt der Klasse EinkRechnungsPosition dar.<br/>
 *
 */
public abstract class EinkRechnungsPositionGenerated extends TwFakturaPosition {

	/**
	 * This starts as null and is only set through setKostenGruppe.
	 */
	protected EinkKostenGruppe _kostenGruppe;

    /**
     * Standardkonstruktor.
     */
   public EinkRechnungsPositionGenerated() {
   }
	
    /**
     * Erzeugt das Objekt und setzt die Id.
     * @param pId       Id des Objektes
     */
   public EinkRechnungsPositionGenerated(final Integer pId) {
      // this() runs first so the field initializers are done before the id is set.
      this();
      setId(pId);
   }
   
    /**
     * Erzeugt das Objekt und setzt das Parentobjekt.
     * @param pParent       Parentobjekt des Objektes
     */
   public EinkRechnungsPositionGenerated(final MsObject pParent) {
      // this() runs first so the field initializers are done before the parent is set.
      this();
      setParent(pParent);
   }


    /**
     * Liefert KostenGruppe und laedt sie aus der Datenbank.
     * @return KostenGruppe
     */
    public EinkKostenGruppe getKostenGruppe() {
        // This loads the group from the database on every call, and also runs while the field is
        // still null.
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_kostenGruppe);
        return _kostenGruppe;
    }

    /**
     * Setzt KostenGruppe.
     * @param pKostenGruppe KostenGruppe
     */
	public void setKostenGruppe(final EinkKostenGruppe pKostenGruppe) {
		// Setting does not load the group; loading happens only in the getter.
		this._kostenGruppe = pKostenGruppe;
	}


    /**
     * {@inheritDoc}
     */
	@Override
	public MsChilds childs() {
		MsChilds lResult = super.childs();
        // The child is added even while it is null, so readers of childs must allow a null entry.
        lResult.add("KostenGruppe", _kostenGruppe);
		return lResult;
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public MsIvars ivars() {
		MsIvars lResult = super.ivars();
        // The first argument is the full class name of the field type, the second the field name
        // without its underscore.
        lResult.add("beltavia.einkauf.komponente.EinkKostenGruppe", "kostenGruppe");
		return lResult;
	}

   /**
    * importData fuer generierte Klassen.
    * @param pImportData importData
    * @param pXml Xml
    */
   @Override
	public void importData(final ImportedData pImportData, final XmlElement pXml) {
      super.importData(pImportData, pXml);
   }
   
   /**
    * {@inheritDoc}
    */
	@Override
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}
  
  /**
   * {@inheritDoc}
   */
	@Override
	public String getAsListenElement(final ListenElement pListenElement) {
		return super.getAsListenElement(pListenElement);
	}
  /**
    * Liefert eine Beschreibung des Objektes.
    * @return Einen String, der das Objekt beschreibt.
    */
   @Override
	public String infoString() {
      return super.infoString();
   }
}
