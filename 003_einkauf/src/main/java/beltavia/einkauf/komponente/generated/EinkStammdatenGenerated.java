package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkQuickTextGruppen;
import beltavia.einkauf.komponente.EinkQuickTextTasten;
import beltavia.einkauf.komponente.EinkQuickTexte;
import beltavia.einkauf.komponente.TwStammdaten;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Diese Klasse stellt ein Objekt der Klasse EinkStammdaten dar.<br/>
 *
 */
public abstract class EinkStammdatenGenerated extends TwStammdaten {

	/**
	 * Each collection is built during field setup with this object as its parent, so it exists
	 * before any constructor body runs.
	 */
	protected EinkQuickTexte _quickTexte = new EinkQuickTexte(this);

	protected EinkQuickTextGruppen _quickTextGruppen = new EinkQuickTextGruppen(this);

	protected EinkQuickTextTasten _quickTextTasten = new EinkQuickTextTasten(this);

    /**
     * Standardkonstruktor.
     */
   public EinkStammdatenGenerated() {
   }
	
    /**
     * Erzeugt das Objekt und setzt die Id.
     * @param pId       Id des Objektes
     */
   public EinkStammdatenGenerated(final Integer pId) {
      // this() runs first so the three collections already exist before the id is set.
      this();
      setId(pId);
   }
   
    /**
     * Erzeugt das Objekt und setzt das Parentobjekt.
     * @param pParent       Parentobjekt des Objektes
     */
   public EinkStammdatenGenerated(final MsObject pParent) {
      // this() runs first so the three collections already exist before the parent is set.
      this();
      setParent(pParent);
   }


    /**
     * Setzt QuickTexte.
     * @param pQuickTexte QuickTexte
     */
	public void setQuickTexte(final MsCollection pQuickTexte) {
		// The setter fills the existing collection instead of replacing it, so a collection
		// obtained earlier from the getter stays the one in use.
		this._quickTexte.fillFrom(pQuickTexte);
	}

    /**
     * Liefert QuickTexte.
     * @return QuickTexte
     */
    public EinkQuickTexte getQuickTexte() {
        return _quickTexte;
    }

    /**
     * Setzt QuickTextGruppen.
     * @param pQuickTextGruppen QuickTextGruppen
     */
	public void setQuickTextGruppen(final MsCollection pQuickTextGruppen) {
		// The existing collection is filled, not replaced, so references from getQuickTextGruppen
		// stay valid.
		this._quickTextGruppen.fillFrom(pQuickTextGruppen);
	}

    /**
     * Liefert QuickTextGruppen.
     * @return QuickTextGruppen
     */
    public EinkQuickTextGruppen getQuickTextGruppen() {
        return _quickTextGruppen;
    }

    /**
     * Setzt QuickTextTasten.
     * @param pQuickTextTasten QuickTextTasten
     */
	public void setQuickTextTasten(final MsCollection pQuickTextTasten) {
		// The existing collection is filled, not replaced, so references from getQuickTextTasten
		// stay valid.
		this._quickTextTasten.fillFrom(pQuickTextTasten);
	}

    /**
     * Liefert QuickTextTasten.
     * @return QuickTextTasten
     */
    public EinkQuickTextTasten getQuickTextTasten() {
        return _quickTextTasten;
    }


    /**
     * {@inheritDoc}
     */
	@Override
	public MsChilds childs() {
		MsChilds lResult = super.childs();
        // The child names here and the field names in ivars belong together; a new collection
        // field needs an entry in both.
        lResult.add("QuickTexte", _quickTexte);
        lResult.add("QuickTextGruppen", _quickTextGruppen);
        lResult.add("QuickTextTasten", _quickTextTasten);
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
        lResult.add("beltavia.einkauf.komponente.EinkQuickTexte", "quickTexte");
        lResult.add("beltavia.einkauf.komponente.EinkQuickTextGruppen", "quickTextGruppen");
        lResult.add("beltavia.einkauf.komponente.EinkQuickTextTasten", "quickTextTasten");
		return lResult;
	}

   /**
    * importData fuer generierte Klassen.
    * @param pImportData importData
    * @param pXml Xml
    */
   @Override
	public void importData(final ImportedData pImportData, final XmlElement pXml) {
      // This adds no import of its own; the three collections are not read here.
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
