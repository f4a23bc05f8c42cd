/*
 * Represents one agreement between the Geldverkehr and a single personal account. It answers the
 * UI's dialog requests with ParameterHashtables chosen by frame name, and it stores the values
 * those frames send back. getThePageDataFor and getTheDataFor route reads, while storeTheDataFor
 * and storeThePageDataFor route writes. Saving a new payment either books it against a chosen
 * money movement through storeVereinbarungWithGeldbewegung, or, for a non-debitor who asks for a
 * transfer, builds a Bestand whose receipt points at that movement. The parent must be the
 * Geldverkehr, because getGeldverkehr casts parent().
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AContoVereinbarungGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractBestandGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractBestandVorfallGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractBewegungGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractGeschue4ftsVorfallGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractKontextGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractKontextMitPersonenKontoGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractPersonenKontoGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractZahlungGenerated;
import beltavia.geldverkehr.komponente.generated.BestandAcontozahlungGenerated;
import beltavia.geldverkehr.komponente.generated.BestandGenerated;
import beltavia.geldverkehr.komponente.generated.GVAnsprechpartnerGenerated;
import beltavia.geldverkehr.komponente.generated.GVEMailGenerated;
import beltavia.geldverkehr.komponente.generated.GeldBewegungGenerated;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class AContoVereinbarung extends AContoVereinbarungGenerated {

	public AContoVereinbarung(){
		// Within this class only the no-argument constructor assigns _bewegungen; the
		// Geldverkehr-parent constructor reaches it through this().
		_bewegungen = new Bewegungen();
	}

	public AContoVereinbarung(Integer id) {
		super(id);
	}

	public MsString getKurzName() {
		return new MsString("Acontovereinbahrung");
	}

	public AContoVereinbarung(MsObject obj) {
		super(obj);
		// Instances copied from another MsObject are registered with the Geldverkehr database
		// right after the superclass copy.
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}

	public void initPersonenKonto() {
	}

	public static void main(String[] args) {
		MsObject dummy = new AContoVereinbarung();
		System.out.println("Dummy: " + dummy.toString());
	}

	public Geldverkehr getGeldverkehr() {
		// The cast assumes the parent is the Geldverkehr; any other parent throws
		// ClassCastException.
		return (Geldverkehr) parent();
	}


	public ParameterHashtable deleteObject(String dialog, ObjectId id) {
		// deletes an object of a collection, if allowed
		// hier kann nur ein GVAnsprechpartner geloescht werden


		if (dialog.equalsIgnoreCase("BankkontoAnsprechpartnerFrame")) {

			GVAnsprechpartner ansprechpartner = (GVAnsprechpartner) Geldverkehr.getInstance().
										getTheObject(id);
			// This is a soft delete: the contact and its e-mail are flagged, and the flags are
			// committed while both objects stay in their collections.
			ansprechpartner.setIsGelöscht(true);
			ansprechpartner.getEmail().setIsGelöscht(true);
			ansprechpartner.updateAndCommit(); // wir loeschen nur das flag


		}

		// The data is rebuilt after the flagging, so the contact list comes from
		// getAlleNichtGelöschte and no longer offers the flagged contact.
		return getTheDataFor(dialog);
	}


	public ParameterHashtable getThePageDataFor(String dialog) {
		ParameterHashtable args;
		MsSystem.println("AbstractPersonenKonto getThePageDataFor: "+dialog);
		// NeueAcontozahlungFrame is served by this dispatcher and by getTheDataFor with the same
		// data.
		if (dialog.equalsIgnoreCase("GeldverkehrAcontozahlungenFrame")) {
			args = getThePageDataForGeldverkehrAcontozahlungen();
		} else if (dialog.equalsIgnoreCase("NeueAcontozahlungFrame")) {
			args = getTheDataForNeueAcontozahlung();
		} else {
			MsSystem.println("Dialog not found: "+dialog);
			// An unknown dialog gets an empty table here, whereas getTheDataFor hands unknown
			// names to the superclass.
			args = new ParameterHashtable();
		}
		return args;
	}

	/**
	 * get the page data of the AContoVereinbarung
	 *
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getThePageDataForGeldverkehrAcontozahlungen() {
		// The array pairs a type with a key for each entry, and every key declared here is filled
		// below.
		ParameterHashtable args = new ParameterHashtable (new String []{
				"Boolean", "debitor",
				"Boolean", "kreditor",
				"NamedObjectIds", "kundenOderLieferanten", // or lieferanten
				"NamedObjectId", "zahlungsurheber", // can be kreditor or debitor
				"NamedObjectIds", "alleBankkontenDesGeldverkehrs",
				"NamedObjectId", "bankkonto",
				"NamedObjectIds", "waehrungen",
				"NamedObjectId", "ausweisungswaehrung",
				"Boolean", "status",
				"Boolean", "status1",
				"String", "bemerkungen",
				"Boolean", "isDeletable",
		});
		args.putBoolean  ("debitor", getPersonenKonto().isDebitor()); // wird je nach konto gesetzt
		args.putBoolean  ("kreditor",getPersonenKonto().isKreditor());
		args.putNamedObjectIds("kundenOderLieferanten", getKrediOrDebiKonten().asNamedObjectIds());
		args.putNamedObjectId ("zahlungsurheber",	getPersonenKonto().asNamedObjectId());
		args.putNamedObjectIds("alleBankkontenDesGeldverkehrs",
													getGeldverkehr().getBankKontenNichtGelöscht().asNamedObjectIds());
		args.putNamedObjectId ("bankkonto",	getBankKonto().asNamedObjectId());
		args.putNamedObjectIds("waehrungen",getGeldverkehr().getWährungen().asNamedObjectIds());
		args.putNamedObjectId ("ausweisungswaehrung",getWährung().asNamedObjectId());
		// status and status1 carry the same flag, one inverted: an active agreement sends
		// status=true and status1=false.
		args.putBoolean  ("status",	getIsAktiv().get());
		args.putBoolean  ("status1",!(getIsAktiv().get())); // und deaktiv
		args.putString("bemerkungen", getBemerkung());

		args.putBoolean  ("isDeletable", isDeletable());


		return args;
	}

	public String tableName(){
		String status;

		if (getIsAktiv().get())
			status = "aktiv";
		else
			status = "geschlossen";

		// For an inactive agreement whose account has art A and name N, the result is
		// "A|N|geschlossen".
		return getPersonenKonto().getArt() + "|" +
						getPersonenKonto().getName() + "|" +
						status;
	}


	public AContoVereinbarung(beltavia.geldverkehr.komponente.Geldverkehr parent) {
		// this() has to run first, so that the movements collection exists before the parent is
		// set and the object is registered.
		this(); // objekt erzeugen
		this.setParent(parent);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}

	// keybasiert
	public ParameterHashtable getTheDataFor(String dialog) {
		ParameterHashtable args;
		if (dialog.equalsIgnoreCase("GeldverkehrAcontozahlungenVorgaengeFrame")) {
			args = getTheDataForGeldverkehrAcontozahlungenVorgaenge();
		} else if (dialog.equalsIgnoreCase("NeueAcontozahlungFrame")) {
			args = getTheDataForNeueAcontozahlung();
		} else if (dialog.equalsIgnoreCase("BankkontoAnsprechpartnerFrame")) {
			args = getTheDataForBankkontoAnsprechpartner();
		} else {
			args = super.getTheDataFor(dialog);
		}
		return args;
	}

	public ParameterHashtable getTheDataForBankkontoAnsprechpartner() {
			ParameterHashtable args = null;
			args = new ParameterHashtable(new String [] {
				"NamedObjectIds", "AlleAnsprechpartner",
				"NamedObjectId","ansprechpartner1",
			});


			// Reading this dialog can change data: when no undeleted contact exists, a new
			// GVAnsprechpartner is added to the agreement's contacts.
			if (getAnsprechPartner().getAlleNichtGelöschte().isEmpty()) {  // default
				getAnsprechPartner().add(new GVAnsprechpartner(this)); // fuege default Ansprechpartner hinzu
			}

			args.putNamedObjectIdsAndId("AlleAnsprechpartner","ansprechpartner1",
						getAnsprechPartner().getAlleNichtGelöschte().asTableIds());

			return args;
	}


   /**
    * for acontovereinbarungen.
    *
    * getTheDataForGeldverkehrAcontozahlungenVorgaenge
    */
   public ParameterHashtable getTheDataForGeldverkehrAcontozahlungenVorgaenge() {
	   ParameterHashtable args;
		args = new ParameterHashtable (new String [] {
			"NamedObjectIds",     "DieAcontozahlungsvorgaenge",
			"NamedObjectId",      "acontozahlungsvorgaenge1", // defaultvorgang

		});

		// Only movements without the deleted flag are listed, each rendered with the
		// "AcontozahlungenVorgaenge" table format.
		args.putNamedObjectIdsAndId("DieAcontozahlungsvorgaenge", "acontozahlungsvorgaenge1",
				getBewegungenNichtGelöscht().asTableIds("AcontozahlungenVorgaenge"));

		return args;
   }

	public ParameterHashtable getTheDataForNeueAcontozahlung() {
		 ParameterHashtable args;
		 args = new ParameterHashtable (new String [] {
				"String",  "buchungsdatum",
				"Amount", "aContoZahlungsbetrag",
				"NamedObjectIds",  "kontobewegungen",
				"NamedObjectId",   "kontobewegung",
				"NamedObjectIds",  "banken",
				"NamedObjectId",   "bank",
				"Boolean",  "queryUeberweisungsbestand",  // Ueberweisungsdatei erzeugen
				"Boolean",  "queryUeberweisungsbestand1",
				"Boolean",  "isKreditor",
				"NamedObjectIds",     "betraege", // parallel zu kontobewegungen
				"NamedObjectId",      "betrag",  // parallel zu kontobewegung
				});

		 // The booking date is the Geldverkehr's current day, and the amount starts as an empty
		 // MsAmount for the user to enter.
		 args.putString("buchungsdatum", getGeldverkehr().getTagesDatum().toString());
		 args.putAmount("aContoZahlungsbetrag", new MsAmount());


			// One list feeds both kontobewegungen and betraege, so the two lists have the same
			// order and length and a position in one matches the other.
			MsAbstractCollection liste = getGeldverkehr().getMöglicheRückzahlungsPosten(getPersonenKonto());
			args.putNamedObjectIdsAndId("kontobewegungen", "kontobewegung",
						liste.asNamedObjectIds());

			args.putNamedObjectIdsAndId("betraege", "betrag",
						liste.asNamedObjectIds("tableNameBetragNoids"));


			// The default bank account is left out, and each remaining account is labelled with
			// getRückzahlungString.
			args.putNamedObjectIdsAndId("banken", "bank",
						getGeldverkehr().getBankKontenNichtGelöscht().getAlleOhneDefault().asNamedObjectIds("getRückzahlungString"));

			// The transfer-file choice is preselected, and its counterpart is set to the opposite
			// value.
			args.putBoolean("queryUeberweisungsbestand", true);
			args.putBoolean("queryUeberweisungsbestand1", false);
			args.putBoolean("isKreditor", getPersonenKonto().isKreditor());


		return args;
	}

	// keybasiert

	public void storeTheDataFor(String borderKey, ParameterHashtable args) {
		if (borderKey.equalsIgnoreCase("NeueAcontozahlungFrame")) {
			storeTheDataForNeueAcontozahlung(args);
		} else {
			super.storeTheDataFor(borderKey, args);
		}
	}


	/**
	 * Rückzahlung eines Acontobetrages
	 */
	public void storeTheDataForNeueAcontozahlung(ParameterHashtable args) {
		// The transfer flag is read before the branch, but only the non-debitor branch uses it.
		boolean f = args.getBoolean("queryUeberweisungsbestand").get();

		// For a debitor the payment is booked on the movement and the agreement is stored first,
		// then the booking command receives the returned repayment object.
		if (getPersonenKonto().isDebitor()) {
				ZahlungRufcckAconto dunnyRueckagbe = storeVereinbarungWithGeldbewegung(args);
				getGeldverkehr().store2Database(this);
				getGeldverkehr().out_command_createBuchungAcontozahlungVonDebitor(dunnyRueckagbe);
			} else {
			 // In this branch no AContoZahlung is created and no movement gets this agreement as
			 // context; the Bestand and its receipt are only attached to collections.
			 if (f) { // Ueberweisungsbestand
					MsAmount  betrag = args.getAmount("aContoZahlungsbetrag");
					// erzeuge bestand
					Bestand bestand = new Bestand(getGeldverkehr());
					bestand.setBetrag(betrag);
					// The export date is cleared, the bank comes from the "bank" selection, and
					// the number comes from getBelegnummerNEU.
					bestand.setExportDatumNull();
					bestand.setBankKonto((BankKonto) args.getTheObjectFromNamedObjectId("bank"));
					bestand.setNummer(bestand.getBelegnummerNEU());
					bestand.setBankVorfallCode(getGeldverkehr().getBankVorfallCodes().getDATAEinreichungÜberweisungCode());

			// erzeuge beleg und speichere
					 BestandAcontozahlung beleg =	new BestandAcontozahlung(this.getPersonenKonto());
					 beleg.setDatum(getGeldverkehr().getTagesDatum());
					 beleg.setBestand(bestand);
					 beleg.setBetrag(betrag);
					 NamedObjectId nid = (NamedObjectId)args.getNamedObjectId("kontobewegung");
					 // The receipt refers to the selected movement, which is looked up by its
					 // object id.
					 beleg.setBewegung((AbstractBewegung) getGeldverkehr().getTheObject(nid.getObjectId()));
					 // The receipt is linked three ways: it joins the Bestand's Vorfälle and the
					 // account's BestandAcontoZahlungen, and the Bestand joins the Geldverkehr's
					 // Bestände.
					 bestand.getVorfälle().add(beleg);
					 getPersonenKonto().getBestandAcontoZahlungen().add(beleg);
					 getGeldverkehr().getBestände().add(bestand);



				} else {
					// This does the same booking as the debitor branch, but no booking command is
					// issued afterwards.
					storeVereinbarungWithGeldbewegung(args); // zahlung und geldverkehr
					getGeldverkehr().store2Database(this);
				}
			}

	}



	 /**
	  * Creates an AContoZahlung for the account, dated today with the entered amount, plus a
	  * ZahlungRufcckAconto on the chosen movement, and links all of them in both directions.
	  */
	 private ZahlungRufcckAconto storeVereinbarungWithGeldbewegung(ParameterHashtable args) {
			// The cast assumes the selected kontobewegung is a GeldBewegung; any other movement
			// type throws ClassCastException.
			GeldBewegung bewegung = (GeldBewegung) args.getTheObjectFromNamedObjectId("kontobewegung");
			AContoZahlung aContoZahlung = new AContoZahlung( getPersonenKonto());
			aContoZahlung.setDatum(getGeldverkehr().getTagesDatum());
			aContoZahlung.setBetrag(args.getAmount("aContoZahlungsbetrag"));
			ZahlungRufcckAconto dummyRueckzahlung = new ZahlungRufcckAconto(bewegung);
			dummyRueckzahlung.setGeschäftsVorfall(aContoZahlung);

			// Beziehungen:
			aContoZahlung.getZahlungen().add(dummyRueckzahlung);
			bewegung.getZahlungen().add(dummyRueckzahlung);
			getPersonenKonto().getAContoZahlungen().add(aContoZahlung);
			// The agreement adds the movement to its list, and the movement records the agreement
			// as its context.
			this.getBewegungen().add(bewegung);
			bewegung.setRückAcontoKontext(this);
			// A movement marked as paid has its status reset to false once this repayment is
			// attached.
			if (bewegung.isBezahlt())
				bewegung.setStatus(false);
			// The movement is written with its context, by which the agreement loads its movements.
			bewegung.updateDatabase();
			// The debitor branch passes this object to the booking command; the other caller
			// ignores it.
			return dummyRueckzahlung;
	 }



	public ParameterHashtable storeThePageDataFor(String borderKey,
			ParameterHashtable args) {
		if (borderKey.equalsIgnoreCase("GeldverkehrAcontozahlungenFrame")) {
			return storeThePageDataForAcontoVereinbarung(args);
		} else {
			// Any other key saves nothing and only returns the standard answer.
			return createAnswerForStoreThePageDataFor();
		}
	}

	/**
	 * Stores status and remark of the agreement, react on: GeldverkehrAcontozahlungenFrame
	 */
	 public ParameterHashtable storeThePageDataForAcontoVereinbarung(ParameterHashtable args) {
			// Only status and remark are written; status1 is not read, because it is just the
			// inverse of status.
			setIsAktiv (args.getBoolean("status"));
			setBemerkung(args.getString("bemerkungen"));

			this.updateDatabase();

			// The update is committed on the shared Geldverkehr database straight away.
			Geldverkehr.getGeldverkehr().getDatabase().commit();
			return createAnswerForStoreThePageDataFor();
	 }

	public boolean isAcontovereinbarung () {
		// Fixed at true, so callers can tell this context type apart without a type check.
		return true;
	}



}
