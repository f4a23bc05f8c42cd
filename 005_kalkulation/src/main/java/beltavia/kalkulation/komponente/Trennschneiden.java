/*
 * A cutting step in Weiterverarbeitung for a NutzenBogenGruppe. initSchnitte derives Entspricht,
 * Anzahl and Parameter from the group's Nutzen and Anordnung, and it is rerun on initialize,
 * initFor, updateParameter and updateTrennschneiden. calcBasisMenge divides the quantity by
 * Entspricht, and calcAnzahl multiplies Anzahl by the number of stacks reported by a
 * Schneidemaschine. That machine is chosen lazily from all Apls, filtered by Avg, Format and
 * Fremdarbeiten. Before deletion, the group is removed from its MaschinenBogenGruppe and from the
 * Weiterverarbeitung.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.TrennschneidenGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

public class Trennschneiden extends TrennschneidenGenerated {

	public Trennschneiden() {
		super();
		setAvg(33);
	}
	public Trennschneiden (Integer id) {
		super (id);
	}
	public Trennschneiden(MsObject parent) {
		// Chaining to this() sets the fixed Avg before the parent is attached and the object is
		// registered.
		this();
		((MsObject)this).setParent(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).
			getDatabase().addObject(this);
	}
			
	static public void main(String[] args) {
		MsObject os = new Trennschneiden();
		System.out.println("Dummy: " + os.toString());
	}
	public MsObject getSqlParent () {
		return (MsObject)parent();
	}
	public String infoString(){
		return super.infoString();
	}
	public MsFormat getZielFormat () {
		return getNutzenBogenGruppe().getZielFormatOrFormat();
	}
	// wenn entspricht auf 0 steht
	// dann wird basisMengeNorm verwendet
	public int calcBasisMenge(int basisMengeNorm) {
		if (getEntspricht().get() == 0) {
			return basisMengeNorm;
		} else {
			// Otherwise the superclass quantity is divided by Entspricht using divPlus; for
			// example, a superclass quantity of 1200 with Entspricht 4 is divided by 4.
			int basisMengeOnline = super.calcBasisMenge(basisMengeNorm);
			return MsSystem.divPlus(basisMengeOnline, getEntspricht().get());
		}
	}
	
	/**
	 * Liefert die Anzahl multipliziert mit der Anzahl der Stapel
	 */
	public int calcAnzahl(int basisMenge) {
		int mult = 1;
		// The multiplier stays 1 when there is no Zusammentragen or when Zusammentragen comes
		// after this cut; otherwise the sheets are multiplied by the page count, at least 1.
		if (!((WeiterverarbeitungAvg)this).getWeiterverarbeitung().queryHasZusammentragen() ||
		    ((WeiterverarbeitungAvg)this).getWeiterverarbeitung().queryZusammentragenNachSchneiden(this)) {
		    mult = 1;
		} else {
			mult = (Math.max(1, getNutzenBogenGruppe().getProduktEingabe().getSeiten()));
		}
		// Example: basisMenge 500 and 4 pages give a stack height for 2000 sheets, and only the
		// integer part is kept.
		int stapelhöhe = (int) getNutzenBogenGruppe().calcStapelhöhe(basisMenge * mult).getVorKomma();

		// If the machine reports 3 stacks for that height and Anzahl is 2, the result is 6.
		return (getAnzahl().get()) * getSchneidemaschine().calcStapel(stapelhöhe);
	}

	public Schneidemaschine getSchneidemaschine() {
		// When the current Apl is not a Schneidemaschine, a matching one is searched by Avg and
		// Format and stored as the Apl, so later calls reuse it.
		if (((AvgRecord)this).getApl() instanceof Schneidemaschine) {
			// Alles gut
		} else {
			((AvgRecord)this).setApl(getAplsForAvg().searchAplFor(((AvgRecord)this).getAvg(), getFormat()));
		}
		return (Schneidemaschine)getApl();
	}
	public AbstractApls getAplsForAvg () {
	   // Candidates are the Schneidemaschinen among all Apls of the Kalkulation, filtered by Avg,
	   // Format and whether the step is Fremdarbeiten.
	   return  ((KalkulationGenerated)Kalkulation.getInstance()).getAlleApls().getSchneidemaschinen()
			.getAplsFor (getAvg(), getFormat(), queryFremdarbeiten ());
	}  
	public NamedObjectIds getGanzzahligeTeilerDesAktuellenNutzens () {
		NamedObjectIds items = new NamedObjectIds();
		int max = getNutzenBogenGruppe().getFaktor();
		// Only exact divisors are listed: a factor of 6 gives 1, 2, 3 and 6, and a factor below 1
		// gives an empty list.
		for (int i = 1; i <= max; i++) {
			if (max % i == 0)
			{
				items.add(new NamedObjectId(" " + i + " ", i, "Teiler"));
			}
		}
		return items;

	}

	public NamedObjectId getTeilerDesAusgangsnutzens() {
		return getGanzzahligeTeilerDesAktuellenNutzens().search(
			getEntspricht().get());
	}

	/**
	 * initialisiert Anzahl und Parameter aus dem Nutzenfaktor
	 */
	public void initFormateUndAnzahl() {
		// Example: a Nutzen factor of 4 sets both Anzahl and Parameter to 3.
		setAnzahl(getNutzenBogenGruppe().getFaktor() - 1);
		setParameter(getNutzenBogenGruppe().getFaktor() - 1);
	}
	public void  initialize()  {
	   super.initialize();
		// Runs after the superclass initialization so the values are derived from the current
		// NutzenBogenGruppe.
		initSchnitte ();
	}
	public void actionBeforeDelete () {
		// Both removals use the same NutzenBogenGruppe, which must still be set when this runs.
		getNutzenBogenGruppe().getMaschinenBogenGruppe().getInstances ().removeInstance  (getNutzenBogenGruppe());
		getKomponente().getWeiterverarbeitung().removeNutzenBogenGruppe(getNutzenBogenGruppe());
	}
	public void initFor(NutzenBogenGruppe nutzenBogenGruppe) {
		super.initFor (nutzenBogenGruppe);
		// The superclass initializes first, then the cuts are derived from the passed group.
		initSchnitte (nutzenBogenGruppe);
	}
	public void initSchnitte () {
		initSchnitte (getNutzenBogenGruppe ());
	}
	@Override
   public String getParameterString() {
		return "Schnitte/Stapel";
	}
	public MsFormat getZielFormatForDialog() {
		return getZielFormat();
	}
	public void initSchnitte (NutzenBogenGruppe nutzenBogenGruppe) {
		// The Anordnung comes from the passed group, while maxSchnitte comes from this object's
		// own NutzenBogenGruppe.
		MsPoint anordnung = nutzenBogenGruppe.getMaschinenBogenGruppe().getAnordnung().asPoint();
        int maxSchnitte = getNutzenBogenGruppe().getMaschinenBogenGruppe().getNutzen().get();

		setEntspricht(maxSchnitte);
		// Example for BuBi: an Anordnung of 3×2 gives Anzahl 2 and Parameter 5, and 1×1 gives
		// Anzahl 1 and Parameter 1. Without BuBi, a Nutzen of 8 gives Entspricht 8, and Anzahl and
		// Parameter 11.
		if (getKomponente().hasBuBi()) {
			int anzahl = 0;
			if (anordnung.getX() > 1) {
				anzahl++;
			}
			if (anordnung.getY() > 1){
				anzahl++;
			}
			setAnzahl(Math.max(1, anzahl));
			setParameter(Math.max(1, anordnung.calcProdukt()-1));
		} else {
			setAnzahl(maxSchnitte + 3);
			setParameter(maxSchnitte + 3);
		}
	}
	@Override
   public String getAplDialog() {
		return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleApls().getSchneidemaschinen().getAplDialog();
	}
	public NamedObjectId getEntsprichtId () {
		return getEntsprichtIds().search(getEntspricht().get());
	}
	public NamedObjectIds getEntsprichtIds () {
		NamedObjectIds items = new NamedObjectIds();
		int max = getNutzenBogenGruppe().getFaktor();
		// Unlike the divisor list, this lists every value from 1 to the factor.
		for(int i = 1; i <= max; i++) {
			items.add(new NamedObjectId(" " + i + " ", i, "Teiler"));
		}
		return items;

	}

	public boolean isTrennschneiden () {
	   return true;
	}

	@Override
   public void updateParameter(NutzenBogenGruppe nutzenBogenGruppe, RohBogenGruppe rohBogenGruppe) {
		// The group is replaced before initSchnitte, which reads it, and the result is persisted.
		setNutzenBogenGruppe(nutzenBogenGruppe);
		initSchnitte ();
		updateDatabase();
	}

	@Override
   public void updateTrennschneiden(NutzenBogenGruppen nutzenBogenGruppen) {
		// The cuts are recalculated only when this step's group is among the changed groups.
		if (nutzenBogenGruppen.contains(getNutzenBogenGruppe())) {
			initSchnitte ();
		}
	}

}
