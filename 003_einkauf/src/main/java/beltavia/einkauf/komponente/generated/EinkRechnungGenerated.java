package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwRechnung;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Diese Klasse stellt ein Objekt der Klasse EinkRechnung dar.<br/>
 *
 */
public abstract class EinkRechnungGenerated extends TwRechnung {

	/**
	 * Both amounts start as fresh objects, so the getters do not return null unless a setter was
	 * given null.
	 */
	protected MsAmount _betrag = new MsAmount();

	protected MsAmount _rabattBetrag = new MsAmount();

    /**
     * Standardkonstruktor.
     */
   public EinkRechnungGenerated() {
   }
	
    /**
     * Erzeugt das Objekt und setzt die Id.
     * @param pId       Id des Objektes
     */
   public EinkRechnungGenerated(final Integer pId) {
      // this() runs first so both amounts already exist before the id is set.
      this();
      setId(pId);
   }
   
    /**
     * Erzeugt das Objekt und setzt das Parentobjekt.
     * @param pParent       Parentobjekt des Objektes
     */
   public EinkRechnungGenerated(final MsObject pParent) {
      // this() runs first so both amounts already exist before the parent is set.
      this();
      setParent(pParent);
   }


   /**
    * Liefert Betrag.
    * @return Betrag
    */
	public MsAmount getBetrag() {
		return _betrag;
	}

	/**
	 * Setzt Betrag.
	 * @param pBetrag Betrag
	 */
	public void setBetrag(final MsAmount pBetrag) {
		// This keeps the reference passed in; it does not copy the amount, so later changes by the
		// caller show here.
		_betrag = pBetrag;
	}

   /**
    * Liefert Rabattbetrag.
    * @return Rabattbetrag
    */
	public MsAmount getRabattBetrag() {
		return _rabattBetrag;
	}

	/**
	 * Setzt Rabattbetrag.
	 * @param pRabattBetrag Rabattbetrag
	 */
	public void setRabattBetrag(final MsAmount pRabattBetrag) {
		// This keeps the reference passed in; it does not copy the amount, so later changes by the
		// caller show here.
		_rabattBetrag = pRabattBetrag;
	}


    /**
     * {@inheritDoc}
     */
	@Override
	public MsChilds childs() {
		MsChilds lResult = super.childs();
      // The child names here and the field names in ivars belong together; a new amount field
      // needs an entry in both.
      lResult.add("Betrag", _betrag);
      lResult.add("RabattBetrag", _rabattBetrag);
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
      lResult.add("beltavia.system.MsAmount", "betrag");              
      lResult.add("beltavia.system.MsAmount", "rabattBetrag");              
		return lResult;
	}

   /**
    * importData fuer generierte Klassen.
    * @param pImportData importData
    * @param pXml Xml
    */
   @Override
	public void importData(final ImportedData pImportData, final XmlElement pXml) {
      // This adds no import of its own; the two amounts are not read here.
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
