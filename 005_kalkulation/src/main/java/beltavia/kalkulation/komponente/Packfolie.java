/*
 * Models a packaging film as a material whose children are its film formats. The page
 * SpezifikationPackfolienFrame is filled by getThePageDataFor and written back by
 * storeThePageDataFor, which then updates the database. createPackfolienFormat adds formats, and
 * the mass-entry class that getMaterialMasseneingabeClass loads uses it too. calcMenge turns a bag
 * length and width into meters.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PackfolieGenerated;
import beltavia.system.MsEinheit;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Packfolie extends PackfolieGenerated {

	public Packfolie() {
		super();
	}

	public Packfolie(Integer id) {
		super(id);
	}

	/**
	 * After the parent is set, the film is registered with the kalkulation database. It then gets
	 * empty names, the undetermined priority, the used status and an empty format list, all of
	 * which the page methods read.
	 */
	public Packfolie(MsObject parent) {
		this();
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		setKurzName("");
		setName("");
		setPriorität(Prioritaet.getUnbestimmtPrioritaet());
		setStatus(MaterialStatus.getStatusBenutzt());
		_formate = new PackfolienFormate();
	}

	/**
	 * Example: a length of 400 and a width of 0.3 give 400 * 25 = 10000, shifted four places to 1,
	 * plus 0.6, so 1.6 meters. The product is formed in int arithmetic, so lengths above
	 * Integer.MAX_VALUE / 25 wrap around.
	 */
	public MsMenge calcMenge(int anzahlBeutel, MsFixedDecimal beutelbreite, int ausgerechneteBuelalnge) {
		debugDummyImplementation();

		// Menge = Beutellänge * 25 / 10^4 + 2 * Beutelbreite
		MsFixedDecimal menge = new MsFixedDecimal(ausgerechneteBuelalnge * 25);
		menge.div10Power(4);
		menge.add(MsFixedDecimal.mul(beutelbreite, 2));

		return new MsMenge(menge, getEinheit());
	}

	/**
	 * The format's own constructor sets this film as its parent and registers it. The list is
	 * created only when getFormate returns null, and the new format is appended and returned.
	 */
	public PackfolienFormat createPackfolienFormat(MsFormat format, MsFixedDecimal hoehe, MsFormat flaeche) {
		PackfolienFormat neuesFormat = new PackfolienFormat(this, format, hoehe, flaeche);
		if (getFormate() == null) _formate = new PackfolienFormate();
		getFormate().add(neuesFormat);
		return neuesFormat;
	}

	public MsEinheit getEinheit() {
		return MsEinheit.getEinheit("Meter");
	}

	public Kalkulation getKalkulation() {
		return Kalkulation.getInstance();
	}

	public AbstractMaterialien getMaterialChilds() {
		return getFormate();
	}

	public String getMaterialDialog() {
		return "SpezifikationPackfolien";
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public ParameterHashtable getThePageDataFor(String pageName) {
		MsSystem.println("Packfolie - getThePageDataFor: " + pageName);
		if (pageName.equalsIgnoreCase("SpezifikationPackfolienFrame")) {
			return getThePageDataForSpezifikationPackfolien();
		} else {
			return super.getThePageDataFor(pageName);
		}
	}

	// Daten für die Pagekomponente holen
	public ParameterHashtable getThePageDataForSpezifikationPackfolien() {
		// Entries are type/key pairs matching the puts below. putNamedObjectIdsAndId fills both
		// the format list and the selected-format key packfolienformate from one list.
		String[] description = new String[] {
			"String", "kurznamePackfolie",
			"String", "namePackfolie",
			"NamedObjectIds", "statiLogischesMaterial",
			"NamedObjectId", "statusLogischesMaterial",
			"NamedObjectIds", "allePrioritaeten",
			"NamedObjectId", "prioritaetVorbelegungKalkulation",
			"NamedObjectIds", "allePackfolienformate",
			"NamedObjectId", "packfolienformate",
			"ObjectId", "einkaufsMaterialId"
		};
		ParameterHashtable data = new ParameterHashtable(description);
		data.putString("kurznamePackfolie", getKurzName());
		data.putString("namePackfolie", getName());
		data.putNamedObjectIds("statiLogischesMaterial", Kalkulation.getInstance().getAlleMaterialstati().asNamedObjectIds());
		data.putNamedObjectId("statusLogischesMaterial", getStatus().asNamedObjectId());
		data.putNamedObjectIds("allePrioritaeten", Kalkulation.getInstance().getAllePrioritaeten().asNamedObjectIds());
		data.putNamedObjectId("prioritaetVorbelegungKalkulation", getPriorität().asNamedObjectId());
		data.putNamedObjectIdsAndId("allePackfolienformate", "packfolienformate", getFormate().asNamedObjectIds());

		data.putObjectId("einkaufsMaterialId", getEinkaufsMaterial());
		return data;
	}

	public String infoString() {
		return super.infoString();
	}

	public boolean isPackfolie() {
		return true;
	}

	public static void main(String[] args) {
		MsObject obj = new Packfolie();
		System.out.println("Dummy: " + obj.toString());
	}
	/**
	 * For other pages nothing is stored; only the superclass's standard answer is returned.
	 */
	public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable data) {
		MsSystem.println("Packfolie - storeThePageDataFor: " + pageName);
		if (pageName.equalsIgnoreCase("SpezifikationPackfolienFrame")) {
			return storeThePageDataForSpezifikationPackfolien(data);
		} else {
			return super.createAnswerForStoreThePageDataFor();
		}
	}
	/**
	 * Only names, status and priority are saved; the formats and the purchasing material are not.
	 * The casts require a MaterialStatus and a Prioritaet under those keys.
	 */
	public ParameterHashtable storeThePageDataForSpezifikationPackfolien(ParameterHashtable data) {
		MsSystem.println("Packfolie - storeThePageDataForSpezifikationPackfolien");
		setKurzName(data.getString("kurznamePackfolie"));
		setName(data.getString("namePackfolie"));
		setStatus((MaterialStatus)data.getTheObjectFromNamedObjectId("statusLogischesMaterial"));
		setPriorität((Prioritaet)data.getTheObjectFromNamedObjectId("prioritaetVorbelegungKalkulation"));
		this.updateDatabase();
		return super.createAnswerForStoreThePageDataFor();
	}
	
	/**
	 * Loaded by name on first use and then cached; a missing class becomes a NoClassDefFoundError.
	 */
	static Class masseneingabeKlasse;
	
	public Class getMaterialMasseneingabeClass() {
		if (masseneingabeKlasse == null) {
			try {
				masseneingabeKlasse = Class.forName("beltavia.kalkulation.komponente.PackfolienMasseneingabe");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		return masseneingabeKlasse;
	}
}
