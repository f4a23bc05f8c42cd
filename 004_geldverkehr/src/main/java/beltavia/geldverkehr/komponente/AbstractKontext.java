/*
 * Base class for the contexts that money movements belong to. Each constructor runs the
 * no-argument one first, so every instance starts out marked as not deleted before its id or
 * parent is set. The movement queries copy matches into new Bewegungen collections, filtering by
 * refund eligibility, deletion state and personal account. Most other members return fixed
 * defaults (false, null, placeholder text or a new ObjectId), which the concrete contexts replace.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractKontextGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public abstract class AbstractKontext extends AbstractKontextGenerated {

	public AbstractKontext() {
		setIsGelöscht(false);
	}

	public AbstractKontext(Integer idParam) {
		this();
		setId(idParam);
	}

	public AbstractKontext(MsObject parentParam) {
		this();
		setParent(parentParam);
	}

	@Override
	public ParameterHashtable createNewObject(String kompFrameName, ParameterHashtable paraHT) {
		// The frame name is matched case-insensitively. For the contact-person frame, a new
		// GVAnsprechpartner with this context as parent is appended first, so the data returned
		// afterwards already include it.
		if (kompFrameName.equalsIgnoreCase("BankkontoAnsprechpartnerFrame")) {
			getAnsprechPartner().add(new GVAnsprechpartner(this));
		}
		// wir holen aktualisierte Daten vom Komponentenobjekt
		return getTheDataFor(kompFrameName);
	}

	/**
	 * This base version reports the call through MsSystem.printError and returns null. The
	 * contact-person branch of createNewObject calls add on whatever this returns.
	 */
	public GVAlleAnsprechpartner getAnsprechPartner() {
		MsSystem.printError("getAnsprechPartner");
		return null;
	}

	public void createBarzahlung(Anzahlung anzahlung, MsDate zahldatum, MsAmount zahlbetrag) {
		// tue nix
	}

	public String getArtString() {
		return "-??-";
	}

	/**
	 * Deleted movements are not filtered out here. Only isForNeueRückzahlung decides, and the
	 * result is always a new collection, which is empty when nothing matches.
	 */
	public Bewegungen getBewegungenForRückzahlungen(AbstractPersonenKonto personenKontoParam) {
		Bewegungen bewges = new Bewegungen();
		for (int i = 0; i < getBewegungen().size(); i++) {
			AbstractBewegung bewege = getBewegungen().get(i);
			if (bewege.isForNeueRückzahlung(personenKontoParam)) {
				bewges.add(bewege);
			}
		}
		return bewges;
	}
	
	public Bewegungen getBewegungenNichtGelöscht() { 
		// Calls super.getBewegungen, so an override of getBewegungen in a subclass does not change
		// what is filtered here.
		MsAbstractCollection alleNichtGelöscht = super.getBewegungen().getAlleNichtGelöschte();
		// wandelt um, damit wir die gleiche Art von Collection bekommen
		Bewegungen bewegungen = new Bewegungen();
		bewegungen.addAll(alleNichtGelöscht);
		return bewegungen;
	}

	/**
	 * A deleted context yields an empty collection at once. Otherwise, with three non-deleted
	 * movements of which two belong to the given account, the result holds those two.
	 */
	public Bewegungen getBewegungenNichtGelöscht(AbstractPersonenKonto personenKontoParam) {
		Bewegungen collection = new Bewegungen();
		if (getIsGelöscht().get()) {
			return collection;		
		}	
		Bewegungen nichtGelöscht = getBewegungenNichtGelöscht();
		int size = nichtGelöscht.size();
		for (int i = 0; i < size; i++) {
			// Calls equals on the movement's personal account, so each movement must have one;
			// only non-deleted movements are considered here.
			if (nichtGelöscht.get(i).getPersonenKonto().equals(personenKontoParam)) {
				collection.add(nichtGelöscht.get(i));
			}
		}
		return collection;
	}

	public ObjectId getBuhaFibuId() {
		// Each call returns a new ObjectId.
		return new ObjectId();
	}

	public MsString getKurzName() {
		return new MsString("kurzname AbstractKontext");
	}

	public boolean isAcontovereinbarung() {
		return false;
	}

	public boolean isBankkonto() {
		return false;
	}

	public boolean isGuthabenverrechnung() {
		return false;
	}

	public boolean isKreditKartenAbrechnung() {
		return false;
	}

	public boolean isRückzahlungsvereinbarung() {
		return false;
	}

	public boolean isVerlustfeststellung() {
		return false;
	}

	public boolean isVerrechnungskontext() {
		return false;
	}

	/**
	 * Returns null here, so a caller of this base version gets no movement.
	 */
	public GeldBewegung createBewegung(AbstractPersonenKonto paramPK, MsDate paramDatum, MsAmount paramAmount, MsString verwZweck, boolean paramIsRückstellung) {
		return null;
	}

	public String getVerwendungszweck() {
		return " --?--";
	}

	void newMethod() {
	}

	public String infoString() {
		String infoString = super.infoString();

		return infoString;
	}
}
