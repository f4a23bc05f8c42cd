/*
 * Binding step whose kind is stored as an Avg id from 121 to 123: 121 Klebebinden, 122 Binden über
 * Spiralisieren, 123 Binden mit Fälzelband. Constructors build on each other: the no-argument one
 * calls setAvgOfTyp(1), the parent one adds the parent and database registration, and the
 * product-part one also links the part and runs initialize. The Avg id decides the material list
 * offered and the kind chosen by import text and createBinden.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BindenGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.xmlmessages.XmlElement;

// --------------------------------------------
public class Binden extends BindenGenerated {
	// --------------------------------------------
	protected static final int AVG1 = 121;
	protected static final int AVG_SPIRALE = 122;
	/**
	 * AVG1 and AVG_LAST bound the inclusive range that containsAvgIndex accepts.
	 */
	protected static final int AVG_LAST = 123;

	// --------------------------------------------
	public Binden() {
		super();
		setAvgOfTyp(1);
	}

	// --------------------------------------------
	public Binden(Integer id) {
		// Does not go through this(), so setAvgOfTyp(1) is not called here.
		super(id);
	}

	// --------------------------------------------
	public Binden(MsObject parent) {
		// Chaining this() applies setAvgOfTyp(1) before the parent is set and the object is added
		// to the database.
		this();
		setParent(parent);
	    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase()
	        .addObject(this);
	}

	// --------------------------------------------
	public Binden(MsObject parent, AbstractProduktteil produktteil) {
		this(parent);
		setProduktteileOderAggregat(produktteil);
		initialize();
	}

	// --------------------------------------------
	public int _avgIndex() {
		return AVG1;
	}

	// --------------------------------------------
	public boolean containsAvgIndex(int avg) {
		// Inclusive bounds: 121, 122 and 123 pass, while 120 and 124 do not.
		return (avg >= AVG1) && (avg <= AVG_LAST);
	}
	
	
	// --------------------------------------------
	public NamedObjectIds getAlleTypenAsNamedObjectIds() {
		NamedObjectIds result = new NamedObjectIds();
		result.add(new NamedObjectId("Binden über Spiralisieren", AVG_SPIRALE, "Typ"));
		result.add(new NamedObjectId("Klebebinden", AVG1, "Typ"));
		result.add(new NamedObjectId("Binden mit Fälzelband", AVG_LAST, "Typ"));
		return result;
	}
	
	// --------------------------------------------
	public int[] getAvgIds() {
		// Same order as getAlleTypenAsNamedObjectIds: spiral, then Klebebinden, then Fälzelband.
		return new int[] { AVG_SPIRALE, AVG1, AVG_LAST };
	}

	public String getMaterialDialog() {
		return "SpezifikationSpiralen";
	}
	
	// --------------------------------------------
	public AbstractMaterialien getMaterialienEntsprechendAvg() {
	        // Only the spiral kind takes the Spiralen list from the Kalkulation instance; any
	        // other Avg gets a new Materialien object.
	        if (getAvg().getIdAsInt() == AVG_SPIRALE) {
	          KalkulationGenerated kalkulation = (KalkulationGenerated) Kalkulation.getInstance();
	          return kalkulation.getAlleMaterialien().getSpiralen();
	        } 
	        return new Materialien(); // somehow ugly but will probably work
	      }

	// --------------------------------------------
	public static void main(String[] args) {
		MsObject object = new beltavia.kalkulation.komponente.Binden();
		System.out.println(new StringBuffer("Dummy: ").append(object.toString()).toString());
	}
	
	
	// --------------------------------------------
	public MsObject getSqlParent() {
		return parent();
	}

	// --------------------------------------------
	public NamedObjectId getTypAsNamedObjectId() {
    	// Looks up the current Avg id in the list built by getAlleTypenAsNamedObjectIds.
    	return  getAlleTypenAsNamedObjectIds().search(getAvg().getIdAsInt());
    }

	// --------------------------------------------
	public String infoString() {
		return super.infoString();
	}

	// --------------------------------------------
	public void setAvgForImport(XmlElement item) {
		// Import text is compared ignoring case, so "SPIRALISIEREN" gives 122.
		String heftungsart = item.getValue("Heftungsart");
		if (heftungsart.equalsIgnoreCase("Klebebindung")) {
			setAvg(AVG1);
		} else
		if (heftungsart.equalsIgnoreCase("Spiralisieren")) {
			setAvg(AVG_SPIRALE);
		} else
		if (heftungsart.equalsIgnoreCase("Fälzelband")) {
			setAvg(AVG_LAST);
		} else {
			// Runs only when no value matched, so an unknown Heftungsart ends with Klebebinden; a
			// missing value makes the first equalsIgnoreCase call fail.
			setAvg(AVG1);
		}
	}

	// --------------------------------------------
	public static Binden createBinden(int index) {
		Binden binden = new Binden();
		// An index of 0, 1 or 2 gives 121, 122 or 123. The no-argument constructor leaves the
		// result without a parent and outside the database.
		binden.setAvg(AVG1+index);
		return binden;
	}
	
	// --------------------------------------------
	 void newMethod() {
	}

	// --------------------------------------------
 public boolean isBindenOrHeftenAvg() { 
    return true;
  }
}
