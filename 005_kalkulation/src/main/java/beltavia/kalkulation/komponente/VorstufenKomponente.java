/*
 * Calculation component whose work all goes through one Vorstufe Bereich: import, start
 * activation, validity, Avg list, XML export and Fremdkosten use getVorstufe(), cast to
 * AbstractBereich where Bereich behaviour is needed. The parent constructor registers the object
 * with the Kalkulation database first, and the two-argument constructor then sets the
 * Druckverfahren before initialize() runs.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorstufenKomponenteGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class VorstufenKomponente
	extends VorstufenKomponenteGenerated
{

	public VorstufenKomponente()
	{
		super();
	}

	public VorstufenKomponente(Integer id)
	{
		super(id);
	}

	public VorstufenKomponente(MsObject parent)
	{
		this();
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	public VorstufenKomponente(MsObject parent, Druckverfahren verfahren) {
		// The Druckverfahren is set before initialize(), so it is already in place when
		// initialisation runs.
		this(parent);
		setDruckverfahren(verfahren);
		initialize();
	}

	public String getTypName()
	{
		return "Repro + Satz";
	}
	public void importBereiche(ImportedData data, XmlElement uncheckedRoot)
	{
		// Repro and Satz children, when present, both feed the same Vorstufe Bereich; if both
		// exist, Satz is imported after Repro.
		if (uncheckedRoot.hasChild("Repro"))
			getVorstufe().importData(data, uncheckedRoot.getChild("Repro"));
		if (uncheckedRoot.hasChild("Satz"))
			getVorstufe().importData(data, uncheckedRoot.getChild("Satz"));
	}
	public void initializeStartBereich()
	{
		((AbstractBereich) getVorstufe()).setActive();
	}



	public boolean isVorstufenKalkulation() {
		return true;
	}

	/**
	 * Prüft, ob die Komponente fehlerfrei ist.
	 * @return boolean
	 */
	public boolean queryOk() {
		    // Valid only when the Vorstufe Bereich has content and passes its own check; an empty
		    // Bereich is never asked and yields false.
		    if (!( ((AbstractBereich)getVorstufe()).isEmpty() )) {
		        if (((AbstractBereich)getVorstufe()).queryOk())
		            return true;
		    }
		    return false;
	}

	/**************************************************************
	 Erzeugt eine AvgListe für die Vorstufe:
	 ***************************************************************/
	public AvgListe createAvgListe(KostenParameter parameter) {
	    AvgListe avgliste = new AvgListe(getKalkulation(), this, parameter);
	    // An exception is logged and passed on to the caller.
	    try {
	    	avgliste.add(getVorstufe(), ((AbstractBereich)getVorstufe()).createAvgItems() );
	    } catch(Exception e){
	        MsSystem.printStackTrace(e, "AbstractKomponente createAvgListe");
	        throw new RuntimeException(e);
	    }
	    return avgliste;
	}

	/**************************************************************
	 Erzeugt ein Objekt mit den Daten für Vorstufen-Prozesse
	 (XML):
	 ***************************************************************/
	public XmlElement createBereichsDatenAsXml() {
	    XmlElement bereiche = new XmlElement("Bereiche");
	    // Unlike createAvgListe, failures here are only logged; the caller still gets the Bereiche
	    // element with whatever was appended before the error, possibly nothing.
	    try {
	        ((AbstractBereich)getVorstufe()).appendDatenAsXml(bereiche);
	    } catch(Exception e){
	        MsSystem.printStackTrace(e);
	    }
	    return bereiche;
	}

	/**
	 * Fremdkosten einer Vorstufenkomponente.
	 * @return beltavia.kalkulation.komponente.Fremdkosten
	 */
	public Fremdkosten getAlleFremdkosten() {
		Fremdkosten fremdkosten = new Fremdkosten();
	    // Collects the component's own Fremdkosten first, then those of the Vorstufe Bereich, into
	    // a new collection.
	    fremdkosten.addAll(getFremdkosten());
	    fremdkosten.addAll(((AbstractBereich)getVorstufe()).getFremdkosten());
	    return fremdkosten;
	}

	public String infoString() {
		return "Vorstufe";
	}
	
	public String getVariantenName() {
		return "Vorstufe";
	}

}
