/*
 * A component that registers itself in the database of the current Kalkulation, optionally sets a
 * Druckverfahren and a Produktgruppe, and then runs initialize. Many of its query methods return
 * fixed values: it is constitutive, an SD record, has Versand and allows editing Falzen. BuBi
 * import is passed to its Weiterverarbeitung, the initial Laufrichtung comes from the calculation
 * parameters, and the variant name is the type name of the Kalkulation.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Sue4tzeUndBlocksKomponenteGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Sue4tzeUndBlocksKomponente extends Sue4tzeUndBlocksKomponenteGenerated{

	public Sue4tzeUndBlocksKomponente () {
		super ();
	}
	public Sue4tzeUndBlocksKomponente (Integer id) {
		super (id);
	}
	/**
	 * The object is added to the database before initialize runs, so initialization works on a
	 * registered component.
	 */
	public Sue4tzeUndBlocksKomponente (MsObject parent) {
		super (parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).
			getDatabase().addObject(this);
		initialize();
	}

	public Sue4tzeUndBlocksKomponente (MsObject parent, Druckverfahren druckverfahren) {
		super (parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).
			getDatabase().addObject(this);
		// The Druckverfahren is set before initialize, so initialization already sees the chosen
		// method.
		setDruckverfahren(druckverfahren);
		initialize();
	}
	static public void main(String[] args) {
		// The no-argument constructor skips database registration and initialize, so this prints a
		// bare object.
		MsObject os = new Sue4tzeUndBlocksKomponente();
		System.out.println("Dummy: " + os.toString());
	}
	public MsObject getSqlParent () {
		return (MsObject)parent();
	}
	public String infoString(){
       return "Sätze und Blocks";
	}

	public boolean isKonstitutiveKomponente() {
		return true;
	}
	public boolean isSDSatz () {
		return true;
	}
	public void initTest () {
		//hier muss das Produkt mit Hilfe der Testprodukte initialisiert werden
		setProduktEingaben (new ProduktEingaben(this));
		getProduktEingaben().initTestSDSatz();
		getFarbEingaben().initTestSDSatz();
	}
	public void importBuBi(ImportedData data, XmlElement element) {
		getWeiterverarbeitung().importBuBi(data, element);
	}
	public boolean hasVersand () {
		return true;
	}

   @Override
   public boolean queryEditFalzen() {
      return true;
   }

	public LaufrichtungTyp getLaufrichtungForInitialisierung() {
		return getKalkParameter().getEinzelneKomponenten().getVbPapierlaufrichtungSätzeUndBlocks();
	}

    @Override
    public String getVariantenName() {
      return getKalkulation().getTypName();
    }

	public Sue4tzeUndBlocksKomponente(MsObject parent, Produktgruppe produktgruppe, Druckverfahren druckverfahren) {
		super(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).
			getDatabase().addObject(this);
		// Both Druckverfahren and Produktgruppe are set before initialize, in the same order as
		// the two-argument constructor.
		setDruckverfahren(druckverfahren);
      ((Sue4tzeUndBlocksKomponenteGenerated)this).setProduktgruppe(produktgruppe);
      initialize();
	}

   @Override
   public String getKomponentenName() {
     return "Hauptteil";
   }
}
