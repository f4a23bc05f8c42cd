/*
 * Keeps seven yes/no disposition flags for a parent object and moves them between a
 * `ParameterHashtable` for the screens, XML and readable info texts. `getTheDataFor` and
 * `storeTheDataFor` are a matching pair keyed by the screen anchor; the invoicing flag only
 * travels when the anchor is "DispositionsparameterVorbelegungFrame". The generate flag always
 * goes through the `getQueryGenerieren` override, so XML, copies, hashtables and info texts all
 * see true while production is switched off.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnAllDescription;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.DispositionsparameterGenerated;

/**
 * This class is the implementation of table <code>Dispositionsparameter</code>. 
 */

public class Dispositionsparameter extends DispositionsparameterGenerated {

	public Dispositionsparameter() {
	}

	public Dispositionsparameter(Integer id) {
		this();
		setId(id);
	}

	/**
	 * Unlike the id constructor, this one registers the new object with the database right after
	 * setting the parent.
	 */
	public Dispositionsparameter(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}

	public void appendAsXmlTo(XmlElement father, String requestorProcess) {
		// The wrapper element carries the object id, and the superclass fills it before the seven
		// flags are added as text children.
		XmlElement elementDispositionsparameter = new XmlElement("DispositionsParameter", createObjectId().toString());
		father.addXmlElement(elementDispositionsparameter);
		super.appendAsXmlTo(elementDispositionsparameter, requestorProcess);

		elementDispositionsparameter.addXmlElement("QueryFakturieren",		getQueryFakturieren().toString());
		elementDispositionsparameter.addXmlElement("QueryGenerieren",		getQueryGenerieren().toString());
		elementDispositionsparameter.addXmlElement("QueryAuftragsbezogen",	getQueryAuftragsbezogen().toString());
		elementDispositionsparameter.addXmlElement("QueryChargenrein",		getQueryChargenrein().toString());
		elementDispositionsparameter.addXmlElement("QueryPapier",			getQueryPapier().toString());
		elementDispositionsparameter.addXmlElement("QueryDruckfarben",		getQueryDruckfarben().toString());
		elementDispositionsparameter.addXmlElement("QuerySonstiges",		getQuerySonstiges().toString());

	}

	/**
	 * The source must be a `Dispositionsparameter` or the cast throws; parent and id are left
	 * untouched, only the seven flags are taken over through `copy()`.
	 */
	public void copyFrom(MsObject source) {
		// in dieser Klasse kann nur der Source - Type gecastet werden. Der Parent bleibt Source
		Dispositionsparameter sourced = (Dispositionsparameter) source;
		setQueryFakturieren(sourced.getQueryFakturieren().copy());
		setQueryGenerieren(sourced.getQueryGenerieren().copy());
		setQueryAuftragsbezogen(sourced.getQueryAuftragsbezogen().copy());
		setQueryChargenrein(sourced.getQueryChargenrein().copy());
		setQueryPapier(sourced.getQueryPapier().copy());
		setQueryDruckfarben(sourced.getQueryDruckfarben().copy());
		setQuerySonstiges(sourced.getQuerySonstiges().copy());
	}

	/**
	 * Es werden nur die natürlichen Attribute kopiert, nicht aber alle Beziehungen.
	 */
	public MsAbstractObject createCopy(MsObject newParent) {
		// The copy is registered with the database before `copyFrom` fills its flags, and it gets
		// no relations of the original.
		Dispositionsparameter n = (Dispositionsparameter) createCopyOfTheObject(newParent);
		MsSystem.getDatabase().addObject(n);

		n.copyFrom(this);

		return n;
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public ParameterHashtable getTheDataFor(String anchor) {
		// All seven keys declared here are filled below; `queryFakturieren` is declared and filled
		// only for the Vorbelegung anchor, so other screens never see it.
		ParameterHashtable h = new ParameterHashtable(new String[] { "Boolean", "queryAutomatischGenerieren",
				"Boolean", "queryAutomatischGenerieren1", "Boolean", "queryBestellen", "Boolean", "queryChargenrein",
				"Boolean", "queryPapier", "Boolean", "queryDruckfarben", "Boolean", "querySonstiges", });

		if (anchor.equals("DispositionsparameterVorbelegungFrame")) {
			h.getDescription().addDescription("queryFakturieren", "Boolean");
			h.putBoolean("queryFakturieren", getQueryFakturieren());
		}
		// Bei der Informationsspalte ist die Abfrage invertiert.
		h.putBoolean("queryAutomatischGenerieren", !getQueryGenerieren().get());
		h.putBoolean("queryAutomatischGenerieren1", getQueryGenerieren());

		h.putBoolean("queryBestellen", getQueryAuftragsbezogen());
		h.putBoolean("queryChargenrein", getQueryChargenrein());
		h.putBoolean("queryPapier", getQueryPapier());
		h.putBoolean("queryDruckfarben", getQueryDruckfarben());
		h.putBoolean("querySonstiges", getQuerySonstiges());

		return h;
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String argue[]) {
		MsObject x = new Dispositionsparameter();
		System.out.println("Dummy: " + x.toString());
	}

	void newMethod() {
	}

	public void storeTheDataFor(String anchor, ParameterHashtable h) {
		// The anchor check mirrors `getTheDataFor`, so `queryFakturieren` is only read when that
		// screen supplied it.
		if (anchor.equals("DispositionsparameterVorbelegungFrame")) {
			setQueryFakturieren(h.getBoolean("queryFakturieren"));
		}
		// The generate flag is read only from the non-inverted key; the inverted
		// `queryAutomatischGenerieren` value is ignored on store.
		setQueryGenerieren(h.getBoolean("queryAutomatischGenerieren1").get());
		setQueryAuftragsbezogen(h.getBoolean("queryBestellen"));
		setQueryChargenrein(h.getBoolean("queryChargenrein"));
		setQueryPapier(h.getBoolean("queryPapier"));
		setQueryDruckfarben(h.getBoolean("queryDruckfarben"));
		setQuerySonstiges(h.getBoolean("querySonstiges"));

		// Persisting runs once, after every setter, so the database row gets all flags together.
		updateDatabase();
	}

	/**
	 * These info getters turn one flag each into display text; most give an empty string when the
	 * flag is false.
	 */
	public String getInfoAuftragsbezogen() {
		String s;
		if (getQueryAuftragsbezogen().get()) {
			s = "auftragsbezogen bestellen";
		} else
			s = "";
		return s;
	}

	/**
	 * Unlike most, this getter and `getInfoProduktionsauftrag` return text for both states.
	 */
	public String getInfoChargenrein() {
		String s;
		if (getQueryChargenrein().get()) {
			s = "chargenrein";
		} else
			s = "nicht chargenrein";
		return s;
	}

	public String getInfoDirektFakturieren() {
		String s;
		if (getQueryFakturieren().get()) {
			s = "direkt fakturieren m\u00f6glich";
		} else
			s = "";
		return s;
	}

	public String getInfoDruckfarben() {
		String s;
		if (getQueryDruckfarben().get()) {
			s = "Druckfarben";
		} else
			s = "";
		return s;
	}

	public String getInfoPapier() {
		String s;
		if (getQueryPapier().get()) {
			s = "Papier";
		} else
			s = "";
		return s;
	}

	public String getInfoProduktionsauftrag() {
		String s;
		if (getQueryGenerieren().get()) {
			s = "Produktionsauftrag wird automatisch generiert";
		} else
			s = "Produktionsauftrag bearbeiten";
		return s;
	}

	public String getInfoSonstiges() {
		String s;
		if (getQuerySonstiges().get()) {
			s = "Sonstiges";
		} else
			s = "";
		return s;
	}

	/**
	 * Builds the status view data as seven string keys, each filled from the matching info getter.
	 */
	public ParameterHashtable getTheDataForAuftragsstatusBearbeiten() {
		ParameterHashtable h = new ParameterHashtable(new String[] { "String", "infoDirektFakturieren", "String",
				"infoProduktionsauftrag", "String", "infoAuftragsbezogen", "String", "infoChargenrein", "String",
				"infoPapier", "String", "infoDruckfarben", "String", "infoSonstiges" });
		h.putString("infoDirektFakturieren", getInfoDirektFakturieren());
		h.putString("infoProduktionsauftrag", getInfoProduktionsauftrag());
		h.putString("infoAuftragsbezogen", getInfoAuftragsbezogen());
		h.putString("infoChargenrein", getInfoChargenrein());
		h.putString("infoPapier", getInfoPapier());
		h.putString("infoDruckfarben", getInfoDruckfarben());
		h.putString("infoSonstiges", getInfoSonstiges());

		return h;
	}

    /**
     * Ohne Produktion wird der Produktionsauftrag immer automatisch generiert.
     * @see beltavia.verkauf.komponente.generated.DispositionsparameterGenerated#getQueryGenerieren()
     */
    public MsBoolean getQueryGenerieren() {
        // Without production the stored flag is ignored and a new true value is returned, so a
        // stored false has no effect until production is on.
        if (!TwnAllDescription.getDescription().queryProduktion()) {
            return new MsBoolean(true);
        } else {
            return super.getQueryGenerieren();
        }
    }


}
