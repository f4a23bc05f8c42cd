package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkListenPreiseMengenGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.teamwork.komponente.Wue4hrung;

/**
 *	Die Liste der Preise für verschiedene Mengen zu einer Materiallieferung.
 */
public class EinkListenPreiseMengen
    extends EinkListenPreiseMengenGenerated
{
//##begin EinkListenPreiseMengen.details3
    public EinkListenPreiseMengen() { super(); }


    public EinkListenPreiseMengen(Integer id) { super(id); }


    public EinkListenPreiseMengen(MsObject parent) { super(parent); }


    public static void main(String args[]) {
	MsObject dummy = new EinkListenPreiseMengen();
	System.out.println("Dummy: " + dummy.toString());
    }

    public String infoString() {
	return super.infoString();
    }


    void newMethod() {

    }

    /**
     * The new entry takes this list's parent as its own parent, so it belongs to the same delivery
     * information or price list.
     */
    public EinkListenPreisMenge newItem() {
	EinkListenPreisMenge x = new EinkListenPreisMenge(parent());
	add(x);
	return x;
    }


    /**
     * Ermittle die Mengeneinheit der Liste der Preise.
     *
     * @return die Mengeneinheit der Liste der Preise
     */
    public MengenEinheit getMengenEinheit() {
	// An empty list has no entry to read a unit from, so the first quantity unit of the category
	// serves as the default.
	if (isEmpty()) {
	    return getKategorie().getMengenEinheitenKategorie().first();
	}
	return Einkauf.getMengenEinheit(first().getMenge().getEinheit());
    }


    /**
     * Ermittle die Preiseinheit der Liste der Preise.
     *
     * @return die Preiseinheit der Liste der Preise
     */
    public PreisEinheit getPreisEinheit() {
	// With no entries, the first price unit of the category is the fallback.
	if (isEmpty()) {
	    return getKategorie().getPreisEinheitenKategorie().first();
	}
	return Einkauf.getPreisEinheit(first().getPreisProEinheit()
				       .getEinheit());
    }


    /**
     * Ermittle die Kategorie der Liste der Preise.
     *
     * @return die Kategorie der Liste der Preise
     */
    public Kategorie getKategorie() {
	if (parent() instanceof EinkPreisliste) {
	    return ((EinkPreisliste)parent()).getKategorie();
	}
	return getLieferinformation().getKategorie();
    }


    /**
     * Ermittle die Währung der Liste der Preise.
     *
     * @return die Währung der Liste der Preise
     */
    public Wue4hrung getWährung() {
	// With no entries, the first currency of the company is returned.
	if (isEmpty()) {
	    return Einkauf.getEinkauf().getFirma().getWährungen().first();
	}
	return Einkauf.getWährung(first().getPreisProEinheit()
				  .getWährung());
    }


    /**
     * Only entries already in the list are changed; an empty list stays unchanged, and entries
     * added later keep their own currency.
     */
    public void setWährung(Wue4hrung währung) {
	for (int i = 0; i < size(); i++) {
	    get(i).getPreisProEinheit()
		.getAmount().setWährung(Einkauf.getCurrency(währung));
	    get(i).getAufschlagBetrag()
		.setWährung(Einkauf.getCurrency(währung));
	}
    }


    /**
     * Ermittle für die gegebene Menge den Preis pro Einheit, den Gesamtpreis
     * und den Aufschlag.

     * Es wird nicht nach genau dieser Menge gesucht, sondern der Preis des
     * letzten Eintrags ermittelt, dessen Menge die gegebene Menge (mindestens
     * aber die Menge des ersten Eintrags) nicht übersteigt.

     * Die Menge des Ergebnisses kann in eine andere Einheit umgerechnet sein
     * als die Menge, die der Aufruf übergeben hat.

     * Wenn in der Liste nichts eingetragen ist, dann wird ein
     * BestellvorschlagPreisMenge ohne Preis zurückgegeben.

     * @param menge	die gewünschte Menge, für die der Preis ermittelt werden
     *			soll. Die Einheit der Menge braucht nicht die Einheit der
     *			Liste zu sein.
     *
     * @param bestellvorschlagsKategorie die Kategorie, unter der der
     *			neue Bestellvorschlag gespeichert werden soll
     *
     * @return ein EinkBestellvorschlagPreisMenge, der für die gegebene Menge
     *			den Preis angibt
     */
    public EinkBestellvorschlagPreisMenge getPreisMenge(MsMenge menge,
							Kategorie
							bestellvorschlagsKategorie) {
	// The caller's quantity is copied so the sheet-to-metre conversion below never alters the
	// argument.
	MsMenge gesuchteMenge = menge.copy();

	EinkBestellvorschlagPreisMenge result =
	    new EinkBestellvorschlagPreisMenge(this,
					       bestellvorschlagsKategorie);

	// Blätter auf einer Rolle: Anzahl mal Formathöhe ergibt Rollenmeter

	if (menge.getEinheit().getName().equals("Blatt cm x cm") &&
	    getMengenEinheit().getName().equals("Rolle cm x m"))
	{
	    // The sheet count is multiplied by the format height and divided by 1000. For example, 500
	    // sheets with height 420 give 210 metres. The cast fails if the material is not a
	    // FilmDruckplatteMaterial.
	    MsFixedDecimal quadratmeter = gesuchteMenge.getAnzahl().copy();
	    quadratmeter.mulDiv(
	        ((FilmDruckplatteMaterial)getMaterial()).getFormat().getHeight(),
	        1000);

	    gesuchteMenge = new MsMenge(quadratmeter, "Meter");
	}

	result.setMenge(gesuchteMenge);

	// An empty quantity or an empty list yields a result that holds only the quantity, with no
	// price.
	if (gesuchteMenge.isEmpty()) {
	    return result;
	}

	if (isEmpty()) {
	    return result;
	}

	// es gilt der letzte Eintrag, dessen Menge die gesuchte
	// (mindestens aber die erste) nicht übersteigt.

	MsMenge max = MsMenge.max(gesuchteMenge, first().getMenge());

	// The loop does not stop early, so the last matching entry wins. For this to give the highest
	// tier not above the quantity, the entries must be in ascending order of quantity.
	for (int i = 0; i < size(); i++) {
	    EinkListenPreisMenge preisMenge = get(i);

	    // Because max is at least the first entry's quantity, a request below the smallest tier
	    // still gets the first entry's price.
	    if (max.isGreaterOrEquals(preisMenge.getMenge())) {
		MsPreis preisProEinheit = preisMenge.getPreisProEinheit();
		result.setPreisProEinheit(preisProEinheit);

		// The total price is computed against the price list or the delivery information,
		// whichever is the entry's parent.
		if (preisMenge.parent() instanceof EinkPreisliste) {
		    result.setPreis(
			EinkPreisMenge.getGesamtPreis(
			    gesuchteMenge,
			    preisProEinheit,
			    preisMenge.getPreisliste()));
		}
		else {
		    result.setPreis(
			EinkPreisMenge.getGesamtPreis(
			    gesuchteMenge,
			    preisProEinheit,
			    preisMenge.getLieferinformation()));
		}

		result.getAufschlag().setBetrag(preisMenge.getAufschlagBetrag());
		result.getAufschlag().setProzent(preisMenge.getAufschlagProzent());
	    }
	}

	return result;
    }


    public void setMengenEinheit(MengenEinheit einheit) {
	for (int i = 0; i < size(); i++) {
	    get(i).getMenge().einheit(Einkauf.getMsEinheit(einheit));
	}
    }


    public void setPreisEinheit(PreisEinheit einheit) {
	for (int i = 0; i < size(); i++) {
	    get(i).getPreisProEinheit()
		.setEinheit(Einkauf.getMsPreisEinheit(einheit));
	}
    }


    public EinkListenPreisMenge newItem(MsMenge menge, MsPreis preis,
					MsFixedDecimal aufschlagProzent) {
	EinkListenPreisMenge neu = new EinkListenPreisMenge(parent());
	neu.setMenge(menge);
	neu.setPreisProEinheit(preis);
	// The total price is calculated once, from the given quantity and price, at the time the entry
	// is created.
	neu.setPreis(EinkPreisMenge.getGesamtPreis(menge, preis));
	neu.getAufschlag().setProzent(aufschlagProzent);
	add(neu);

	return neu;
    }


    /**
     * Only the quantity unit and price unit are copied from the template; amounts and surcharges
     * are left at their defaults.
     */
    public EinkListenPreisMenge newItem(EinkListenPreisMenge dings) {
	EinkListenPreisMenge neu = newItem();
	neu.getMenge().einheit(dings.getMenge().getEinheit());
	neu.getPreisProEinheit().setEinheit(dings.getPreisProEinheit()
					    .getEinheit());
	return neu;
    }

    public void updateDatabase() {
	for (int i = 0; i < size(); i++) {
	    get(i).updateDatabase();
	}
    }


    public EinkLieferinformation getLieferinformation() {
	return (EinkLieferinformation)parent();
    }

    public AbstractMaterial getMaterial() {
	if (parent() instanceof EinkPreisliste) {
	    return ((EinkPreisliste)parent()).getMaterial();
	}
	return getLieferinformation().getMaterial();
    }


    public MsDate getLetzterStand() {
        // The value 1.1.1900 is a sentinel that any real date matches or beats. If it is still the
        // result after the loop, the list had no dates, and a new MsDate is returned instead.
        MsDate dummy = new MsDate("1.1.1900");
        MsDate letzterStand = dummy.copy();

        for (int i = 0; i < size(); i++) {
	    if (get(i).getDatum().afterOrEquals(letzterStand)) {
	        letzterStand = get(i).getDatum();
	    }
        }

        if (letzterStand.equals(dummy)) {
	    return new MsDate();
        }

        return letzterStand;
    }

    public String getLetzterStandAsString() {
	return "vom " + getLetzterStand();
    }

    public EinkListenPreisMenge newItem(MaterialUsed aMaterial) {
	EinkListenPreisMenge newItem = newItem();

	// A simple material gets a default quantity of 1000. A mixture gets 100 kg, priced per 100 kg.
	if (!aMaterial.hasMaterialien()
	    || aMaterial.getMaterial().isLeaf()
	    || aMaterial.getMaterial().getMaterialien().first().isLeaf()) {
	    newItem.getMenge().anzahl(1000);
	}
	else {	// Gemisch: 100 kg zum Preis pro 100 kg
	    newItem.getMenge().anzahl(100);
	    newItem.getMenge().einheit(aMaterial.getKategorie()
				       .getMsEinheitenKategorie()
				       .search("kg"));
	    newItem.getPreisProEinheit()
		.setEinheit(aMaterial.getKategorie()
			    .getMsPreisEinheitenKategorie()
			    .search("100 kg"));
	}
	return newItem;
    }


    public void removeAlsoFromDatabaseIfIn(EinkPreisliste preisliste) {
	// The loop runs backwards so that removing item i does not shift the indices still to be
	// visited.
	for (int i = size()-1; i >= 0; i--) {
	    if (preisliste.getListenPreise().contains(get(i))) {
		removeAlsoFromDatabase(i);
	    }
	}
    }


    /**
     * This compares by equalsEquivalent rather than by identity.
     */
    public boolean containsEquivalent(EinkListenPreisMenge testPreis) {
	for (int i = 0; i < size(); i++) {
	    EinkListenPreisMenge preis = get(i);
	    if (preis.equalsEquivalent(testPreis)) {
		return true;
	    }
	}
	return false;
    }

//##end EinkListenPreiseMengen.details3
}
