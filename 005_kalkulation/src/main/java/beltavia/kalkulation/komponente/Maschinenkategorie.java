package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaschinenkategorieGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Maschinenkategorie - the category of an Apl, identified by its id.
 */
public class Maschinenkategorie extends MaschinenkategorieGenerated {
	
	// WARNING: this values are checked and used in code inside this class and
	// therefore you must make any change
	// only in this list. Make certain that these source code value for each
	// category is the same as
	// the database value.
	protected static final int BOGENMASCHINEN = 1;
	protected static final int ENDLOSMASCHINEN = 2;
	protected static final int FALZMASCHINEN = 3;
	protected static final int SCHNEIDEMASCHINEN = 4;
	protected static final int KONVENTVORSTUFE = 5;
	protected static final int DIGITALEVORTUFE = 6;
	protected static final int MONTAGEAPL = 7;
	protected static final int WEITERVERARBEITUNG = 8;
	protected static final int BUBI = 9;
	protected static final int VERSAND = 10;
	protected static final int BOGEN_DIGTAL = 11;
	protected static final int ENDLOS_DIGITAL = 12;

	/**
	 * Holds the Apl last created by createApl, createNewApl or storeTheDataForNeuerApl.
	 * getNowAplAsNamedObjectId and getAplOrNewAplAsNamedObjectId return it once and then reset it
	 * to null, so the next frame load falls back to the normal selection.
	 */
	protected AbstractApl newApl;

	public Maschinenkategorie() {
		super();
	}

	public Maschinenkategorie(Integer id) {
		super(id);
	}

	/**
	 * The parent is set before the object is registered with the Kalkulation database.
	 */
	public Maschinenkategorie(MsObject parent) {
		this();
		this.setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	public void appendAlleAplsAsXmlTo(XmlElement elem) {
		XmlElement xmlKategorie = new XmlElement("Kategorie");
		elem.addXmlElement(xmlKategorie);
		xmlKategorie.addXmlElement(new XmlElement("name", this.getName()
				.toString()));
		xmlKategorie.addXmlElement(new XmlElement("objectId",
				this.asObjectIdString()));

		for (int j = 0; j < this.getApls().size(); j++) {
			this.getApls().getApl(j).appendAsXmlTo(xmlKategorie);
		}

	}

	public void appendAlleAplsForNachkalkulationAsXmlTo(XmlElement elem) {
		XmlElement xmlKategorie = new XmlElement("Kategorie");
		elem.addXmlElement(xmlKategorie);
		xmlKategorie.addXmlElement(new XmlElement("name", this.getName()
				.toString()));
		xmlKategorie.addXmlElement(new XmlElement("objectId",
				this.asObjectIdString()));

		XmlElement arbeitsplaetze = xmlKategorie
				.appendXmlElement("Arbeitsplaetze");
		for (int j = 0; j < this.getApls().size(); j++) {
			// Only Apls whose Nachkalkulation Apl has id 0 are written, and they go under an
			// "Arbeitsplaetze" element rather than directly under the category.
			if (this.getApls().getApl(j).getNachkalkApl().getIdAsInt() == 0) {
				this.getApls().getApl(j).appendAsXmlTo(arbeitsplaetze);
			}
		}
	}

	/**
	 * appends all Arbeitsplaetze that don't have a bereich.
	 * 
	 * 
	 * @param elem
	 */
	public void appendAlleAplsForProduktionAsXmlTo(XmlElement elem) {
		XmlElement xmlKategorie = new XmlElement("Kategorie");
		elem.addXmlElement(xmlKategorie);
		xmlKategorie.addXmlElement(new XmlElement("name", this.getName()
				.toString()));
		xmlKategorie.addXmlElement(new XmlElement("objectId",
				this.asObjectIdString()));

		for (int j = 0; j < this.getApls().size(); j++) {
			// An Arbeitsbereich id of 0 means the Apl has no bereich, and only those Apls are
			// written.
			if (this.getApls().getApl(j).getArbeitsbereich().getIdAsInt() == 0) {
				this.getApls().getApl(j).appendAsXmlTo(xmlKategorie);
			}
		}
	}

	/**
	 * @param elem
	 */
	public void appendAsXmlTo(XmlElement elem) {
		XmlElement xmlKategorie = new XmlElement("Kategorie");
		elem.addXmlElement(xmlKategorie);
		xmlKategorie.addXmlElement(new XmlElement("name", this.getName()
				.toString()));
		xmlKategorie.addXmlElement(new XmlElement("objectId",
				this.asObjectIdString()));

		this.getLeistungDescriptions().appendAsXmlTo(xmlKategorie);

	}

	/**
	 * appends the leistungen of all apls of this category.
	 * 
	 * @param elem
	 */
	public void appendLeistungenAsXmlTo(XmlElement elem) {
		// Here the name is the element text, not a child "name" element as in the other append
		// methods.
		XmlElement xmlKategorie = new XmlElement("Kategorie", this.getName()
				.toString());
		elem.addXmlElement(xmlKategorie);
		xmlKategorie.addXmlElement(new XmlElement("objectId",
				this.asObjectIdString()));

		// append all apls
		this.getApls().appendLeistungenAsXmlTo(xmlKategorie);

	}

	public void appendLeistungenAsXmlTo(XmlElement elem, boolean mitRuestenUndAusfuehren) {
		// True writes both the Rüsten and Ausführen descriptions, false writes only Ausführen.
		// Either way the output goes straight into elem without a Kategorie element around it.
		if(mitRuestenUndAusfuehren)
		{
			this.getLeistungDescriptions().appendRüstenUndAusführenAsXmlTo(elem);
		}
		else
		{
			this.getLeistungDescriptions().appendAusführenAsXmlTo(elem);
		}
		
	}
	
	
	public void clearNkalkIds() {
		this.getLeistungDescriptions().clearNkalkIds();
	}

	/**
	 * creates a new Apl and adds it to the apls of this category.
	 * 
	 * @return the newly created Apl.
	 */
	public AbstractApl createApl() {
		// The new Apl is also kept in newApl, so the next frame load selects it.
		this.newApl = createNewApl();
		this.getApls().add(this.newApl);
		return this.newApl;
	}

	/**
	 * creates a new Apl of the type matching this category, without adding it
	 * to the apls; see createApl().
	 */
	public AbstractApl createNewApl() {
		// Each test compares the id for equality, so the order of the branches does not change the
		// result.
		if (isBogenmaschinen()) {
			this.newApl = new BogenMaschine(this);
		} else if (isBogendigitalmaschinen()) {
			this.newApl = new BogenDigitalMaschine(this);
		} else if (isEndlosmaschinen()) {
			this.newApl = new EndlosMaschine(this);
		} else if (isEndlosDigitalMaschinen()) {
			this.newApl = new EndlosDigitalMaschine(this);
		} else if (isFalzmaschinen()) {
			this.newApl = new Falzmaschine(this);
		} else if (isSchneidemaschinen()) {
			this.newApl = new Schneidemaschine(this);
		} else if (isKonventionellevorstufe()) {
			this.newApl = new KonventionelleVorstufeApl(this);
		} else if (isDigitalvorstufe()) {
			this.newApl = new DigitaleVorstufeApl(this);
		} else if (isMontageapl()) {
			this.newApl = new MontageApl(this);
		} else if (isWeiterverarbeitung()) {
			this.newApl = new WeiterverarbeitungsApl(this);
		} else if (isBubi()) {
			this.newApl = new BuBiApl(this);
		} else if (isVersand()) {
			this.newApl = new VersandApl(this);
		} else {
			// An id outside 1 to 12 logs an error and still returns a BogenMaschine, so callers
			// always get an Apl.
			MsSystem.printError(" Unknown Maschinenkategorie");
			this.newApl = new BogenMaschine(this);
		}
		return this.newApl;
	}

	/**
	 * returns searchApl (or the first of elements if searchApl is the default
	 * apl) if newApl==null. Returns newApl and sets it to null if
	 * newApl!=null.
	 */
	public NamedObjectId getAplOrNewAplAsNamedObjectId(AbstractApl searchApl,
			MsAbstractCollection elements) {
		// newApl wins if it is set. Otherwise the first element is used when searchApl is the
		// default Apl and elements is not empty, and searchApl itself in all other cases.
		NamedObjectId nowApl = searchApl.asNamedObjectId();

		if (searchApl.isDefaultApl() && !elements.isEmpty()) {
			nowApl = ((AbstractApl) elements.getObject(0)).asNamedObjectId();
		}

		if (this.newApl != null) {
			nowApl = this.newApl.asNamedObjectId();
			// Cleared so that the freshly created Apl is selected only once.
			this.newApl = null;
		}

		return nowApl;
	}

	public AbstractApls getApls() {
		return _apls;
	}

	/**
	 * returns a new APLS without the first (default) Apl for comboboxes etc.
	 * 
	 * @return
	 */
	public AbstractApls getAplsWithoutDefault() {
		// Index 0 is treated as the default Apl and skipped. With zero or one Apl the result is
		// empty.
		Apls all = new Apls(this);
		for (int i = 1; i < this.getApls().size(); i++) {
			all.add(_apls.getApl(i));
		}
		return all;
	}

	public int getBeginPosition() {
		// Starting at 1 skips the default Apl at index 0 in the out_create loops.
		return 1;
	}

	/**
	 * returns the first Apl that is not the default Apl.
	 */
	public NamedObjectId getFirstAplAsNamedObjectId() {
		// if there are no apls return an empty id
		NamedObjectId nowApl;
		// getAplsWithoutDefault builds a new collection on every call.
		if (this.getAplsWithoutDefault().isEmpty()) {
			nowApl = new NamedObjectId();
		} else {
			nowApl = this.getAplsWithoutDefault().getApl(0).asNamedObjectId();
		}
		return nowApl;
	}

	public NamedObjectId getNowAplAsNamedObjectId() {
		NamedObjectId nowApl;
		if (this.newApl == null) {
			// always when choosing an object from the list select the first one
			nowApl = getFirstAplAsNamedObjectId();
		} else {
			nowApl = newApl.asNamedObjectId();
			this.newApl = null;
		}
		return nowApl;
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public ParameterHashtable getTheDataFor(String frameName) {
		// The frame name is compared case-insensitively. Every other frame gets the Maschinenstamm
		// data.
		if (frameName.equalsIgnoreCase("NeuerAplFrame")) {
			return getTheDataForNeuerApl();
		}

		// basic implementation
		return getTheDataForMaschinenstamm(frameName);
	}

	/**
	 * Overwrittenfor this because we have a defaultApl that should not be
	 * shown.
	 */
	public ParameterHashtable getTheDataForMaschinenstamm(String frameName) {
		ParameterHashtable data = new ParameterHashtable(new String[] {
				"NamedObjectIds", "allElements", "NamedObjectId", "nowApl" });

		// The sorted list without the default Apl fills the selection list, and nowApl picks the
		// selected entry.
		MsAbstractCollection elements = this.getAplsWithoutDefault()
				.sortBySortierfolge();
		data.putNamedObjectIds("allElements", elements.asTableIds());

		data.putNamedObjectId("nowApl", getNowAplAsNamedObjectId());

		return data;
	}

	/**
	 * nowApl is newApl if set, else initialApl (or the first APL if
	 * initialApl is the default APL).
	 */
	public ParameterHashtable getTheDataForMaschinenstamm(
			AbstractApl initialApl) {
		ParameterHashtable data = new ParameterHashtable(new String[] {
				"NamedObjectIds", "allElements", "NamedObjectId", "nowApl" });
		MsAbstractCollection elements = this.getAplsWithoutDefault()
				.sortBySortierfolge();

		data.putNamedObjectIds("allElements", elements.asTableIds());
		data
				.putNamedObjectId("nowApl", getAplOrNewAplAsNamedObjectId(
						initialApl, elements));
		return data;
	}

	public ParameterHashtable getTheDataForNeuerApl() {
		ParameterHashtable data = new ParameterHashtable(new String[] {
				"String", "name" });

		data.putString("name", new MsString());
		return data;
	}

	/**
	 * Categories 11 and 12 have no fixed text here, so they fall through to the stored name.
	 */
	public String infoString() {
		if (isBogenmaschinen()) {
			return "Bogenoffset";
		} else if (isEndlosmaschinen()) {
			return "Endlos";
		} else if (isFalzmaschinen()) {
			return "Falzen";
		} else if (isSchneidemaschinen()) {
			return "Schneiden";
		} else if (isDigitalvorstufe()) {
			return "Digitale Vorstufe";
		} else if (isKonventionellevorstufe()) {
			return "Konventionelle Vorstufe";
		} else if (isMontageapl()) {
			return "Montage";
		} else if (isWeiterverarbeitung()) {
			return "Weiterverarbeitung";
		} else if (isBubi()) {
			return "BuBi";
		} else if (isVersand()) {
			return "Versand";
		}

		return this.getName().get();
	}

	public void initApls() {
	}

	public boolean isBogendigitalmaschinen() {
		if (getIdAsInt() == BOGEN_DIGTAL)
			return true;
		else
			return false;
	}

	public boolean isBogenmaschinen() {
		if (getIdAsInt() == BOGENMASCHINEN)
			return true;
		else
			return false;
	}

	public boolean isBubi() {
		if (getIdAsInt() == BUBI)
			return true;
		else
			return false;
	}

	public boolean isDigitalvorstufe() {
		if (getIdAsInt() == DIGITALEVORTUFE)
			return true;
		else
			return false;
	}

	public boolean isEndlosDigitalMaschinen() {
		if (getIdAsInt() == ENDLOS_DIGITAL)
			return true;
		else
			return false;
	}

	public boolean isEndlosmaschinen() {
		if (getIdAsInt() == ENDLOSMASCHINEN)
			return true;
		else
			return false;
	}

	public boolean isFalzmaschinen() {
		if (getIdAsInt() == FALZMASCHINEN)
			return true;
		else
			return false;
	}

	public boolean isKonventionellevorstufe() {
		if (getIdAsInt() == KONVENTVORSTUFE)
			return true;
		else
			return false;
	}

	public boolean isMontageapl() {
		if (getIdAsInt() == MONTAGEAPL)
			return true;
		else
			return false;
	}

	public boolean isSchneidemaschinen() {
		if (getIdAsInt() == SCHNEIDEMASCHINEN)
			return true;
		else
			return false;
	}

	public boolean isVersand() {
		if (getIdAsInt() == VERSAND)
			return true;
		else
			return false;
	}

	public boolean isWeiterverarbeitung() {
		if (getIdAsInt() == WEITERVERARBEITUNG)
			return true;
		else
			return false;
	}

	/**
	 * Calling the getters forces both collections to load.
	 */
	public void loadAll() {
		getApls();
		getLeistungDescriptions();

	}

	public static void main(String[] args) {
		MsObject o = new Maschinenkategorie();
		System.out.println("Dummy: " + o.toString());
	}

	public XmlElement out_createAPLsForNachkalkulation() {
		XmlElement kat = new XmlElement("kategorie");
		kat.addXmlElement("name", getName().get());
		kat.addXmlElement("objectId", getObjectId().toString());

		XmlElement allAPLs = kat.appendXmlElement("Arbeitsplaetze");

		// The loop starts at getBeginPosition, so the default Apl is never exported.
		for (int i = getBeginPosition(); i < getApls().size(); i++) {
			AbstractApl apl = getApls().getApl(i);
			allAPLs.addXmlElement(apl.out_createAPL(this));
		}
		return kat;
	}

	public XmlElement out_createAPLsForProduktion() {
		XmlElement kat = new XmlElement("kategorie");
		kat.addXmlElement("name", getName().get());
		kat.addXmlElement("objectId", getObjectId().toString());

		for (int i = getBeginPosition(); i < getApls().size(); i++) {
			AbstractApl apl = getApls().getApl(i);
			kat.addXmlElement(apl.out_createAPL(this));
		}
		return kat;
	}

	public void setApls(AbstractApls apls) {
		_apls = apls;
		_apls.setParent(this);
	}

	/**
	 * An empty Apls is created only if none exists yet. The given collection is then copied into
	 * the existing object.
	 */
	public void setApls(MsAbstractCollection apls) {
		if (_apls == null) {
			_apls = new Apls(this);
		}
		this.getApls().fillFrom(apls);
	}

	public void storeTheDataFor(String functionName, ParameterHashtable data) {
		if (functionName.equalsIgnoreCase("NeuerAplFrame")) {
			// The data of the new Apl (its name) are not the category's: the super call would
			// rename the category, whose name is the table of its Apls.
			storeTheDataForNeuerApl(data);
			return;
		}
		super.storeTheDataFor(functionName, data);

	}

	public void storeTheDataForNeuerApl(ParameterHashtable data) {
		// get the correct apl object to call the right storeTheData....
		this.newApl = createNewApl();
		this.getApls().add(this.newApl);
		this.newApl.storeTheDataForNeuerApl(data);

		// create a Message to All Consumers
		this.newApl.createNachrichtAnNachkalkCreateAPL(this);
		this.newApl.createNachrichtAnProduktionCreateAPL(this);

	}

}
