/*
 * Network component that owns one Nachkalkulation root object and answers requests against it.
 * initKomponente builds that root and runs initNachkalkulation, which publishes the root's notes
 * to MsSystem, opens the database, loads root data and links the root back to this component.
 * runMessageReceiveRequest first hands messages to the access logic or to the generic query
 * handling. Any other message is matched by name against a fixed list, and the matching
 * Nachkalkulation method is called. Its result is wrapped with createAnswer and forwarded, and
 * lookups by id or name are delegated to the root.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.zugriffslogik.NachkalkulationZugriffslogik;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMessageInfos;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlMessage;

public class NachkalkulationKomponente extends MsKomponente {

	/**
	 * Root object that every request and lookup works on. initKomponente replaces it with a new
	 * instance, so any state set on the instance created here, such as the id from the
	 * three-argument constructor, does not carry over if initKomponente runs afterwards.
	 */
	Nachkalkulation meineNachkalkulation = new Nachkalkulation(this);

	public NachkalkulationKomponente() {
		super();
		name = "NachkalkulationKomponente";
		initMessageInfos();
	}

	/**
	 * Sets id 1 on the field-initialized root; unlike the no-argument constructor it does not call
	 * initMessageInfos itself.
	 */
	public NachkalkulationKomponente(String server, int port, String name) {
		super(server, port, name);
		meineNachkalkulation.setId(1);
	}

	@Override
	public void executePrintJob(XmlMessage m) {
		super.executePrintJob(m);
	}

	@Override
	public String getBeschreibung() {
		return " ";
	}

	@Override
	public String getKomponentenName() {
		return MsObject.komponenteNachkalkulation();
	}

	@Override
	public MsKomponentenObject getKomponentenObject() {
		return this.meineNachkalkulation;
	}
	
	
	public MsObject getTheObject (String name) {
		return this.meineNachkalkulation.getTheObject (name);
	}
	//##* der Root muss auch gehen
	@Override
	public MsObject getTheObject(ObjectId id) {
		// Id 0 short-circuits to the root object, so a lookup for 0 never reaches the root's own
		// search; every other id is resolved inside the root.
		int objectId = id.getIdAsInt();
		if (objectId == 0) return this.meineNachkalkulation; 
		return this.meineNachkalkulation.getTheObject(id);
	}
	
		
	@Override
	public void initAnswerMessageInfos() {
		// Each string array alternates a type with a name, e.g. "String[]","Input" forms one pair;
		// getKostenstellen passes an empty first array and a single NamedObjectId[] pair in the
		// second.
		answerMessages = new MsMessageInfos();
		answerMessages.add ("info");
		answerMessages.add ("allMessages");
		answerMessages.add ("getParameter", 
			new String[] {
					"String",
					"Method"}, 
			new String[] {
					"String[]",
					"Input",
					"String[]",
					"Output" 
			});
		answerMessages.add ("getKostenstellen",
				new String[] {},
				new String[] {
						"NamedObjectId[]",
						"Kostenstellen" 
				});
		
	}

	public void initFirstStart() {}

	@Override
	public void initKomponente() {
		// A fresh root is created here, so opening the database and loading root data in
		// initNachkalkulation act on this new instance rather than on the field-initialized one.
		meineNachkalkulation = new Nachkalkulation(this);
		meineNachkalkulation.setId(new MsInteger(1));
		initNachkalkulation();
	}

	public void initNachkalkulation() {
		MsSystem.setAlleNotizen(meineNachkalkulation.getAlleNotizen());
		meineNachkalkulation.openDatabase();
		meineNachkalkulation.loadRootData();
		meineNachkalkulation.setParent(this);
	}

	public void initQuestionMessageInfos() {
		// Left empty: this component registers no question messages of its own.
		questionMessages = new MsMessageInfos();
	}

	@Override
	public void initZugriffslogik() {
		zugriffslogik = new NachkalkulationZugriffslogik(
				"NachkalkulationZugriffslogik",
				this);
	}

	public void loadAll() {
		meineNachkalkulation.loadAll ();		
	}

	public static void main(String[] args)
	throws Exception {
		// Standalone entry point that starts the component on localhost at the system's standard
		// port, under the Nachkalkulation component name.
		MsSystem.println("Start: nachkalkulation");
		String name = MsObject.komponenteNachkalkulation();
		MsKomponente nachkalkulationsSystem = 
			new NachkalkulationKomponente(
					"localhost", MsSystem.getStandardPort(), 
					name);
		nachkalkulationsSystem.start();
	}

	public void resetDatabase() {
		meineNachkalkulation.resetDatabase();
	}

	@Override
	public void runMessageReceiveRequest(XmlMessage m) {
		// Messages addressed to the access logic by its name are handed over whole and return
		// without reaching the commit at the end of this method.
		if (m.getReceiver().equals(zugriffslogik.getName())) {
			zugriffslogik.runMessageReceiveRequest(m);
			return;
		}
		
		// Generic requests already handled by the base class are committed here, and dispatch
		// ends.
		if (queryRunMessageReceiveRequest(m)) {
			commit();
			return;
		}
		MsSystem.println("NachkalkulationKomponente runMessageReceiveRequest: "
				+ m.getTheMessage());

		XmlMessage answer = null;

		try {
			// handle message
			if (m.getTheMessage().equals("createLeistungskatalog")) {
				answer = createAnswer(m, this.
						meineNachkalkulation.createLeistungskatalog(m));
			}

			if (m.getTheMessage().equals("getMaterialBaumFuerNK")) {
				answer = createAnswer(m, this.
						meineNachkalkulation.createMaterialBaumFuerNK(m));
			}
			
			if (m.getTheMessage().equals("createApls")) {
				answer = createAnswer(m, 
						this.meineNachkalkulation.createNeuApls(m));				
			}

			if (m.getTheMessage().equals("createAPL")) {
				answer = createAnswer(m, 
						this.
						meineNachkalkulation.createAPL(m));
			}

			if (m.getTheMessage().equals("createSollDaten")) {
				answer = createAnswer(m, this.
						meineNachkalkulation.createSollDaten(m));
			}            
    
			if (m.getTheMessage().equals("storeFremdarbeiten")) {
				answer = createAnswer(m, this.
						meineNachkalkulation.storeFremdarbeiten(m));
			}
			
			if (m.getTheMessage().equals("storeVerbrauchsmengen")) {
				answer = createAnswer(m, this.
						meineNachkalkulation.storeVerbrauchsmengen(m));
			}
			
			if (m.getTheMessage().equals("storeSOLLProvisionskosten")) {
				answer = createAnswer(m, this.
						meineNachkalkulation.storeSollProvisionskosten(m));
			}
			
			if (m.getTheMessage().equals("storeIstProvisionskosten")) {
				answer = createAnswer(m, this.
						meineNachkalkulation.storeIstProvisionskosten(m));
			}
			
			if (m.getTheMessage().equals("updateIstProvisionskosten")) {
				answer = createAnswer(m, this.
						meineNachkalkulation.updateIstProvisionskosten(m));
			}
			
			if (m.getTheMessage().equals("createMitarbeiter")) {
		     	answer = createAnswer(m,"createMitarbeiter", 
		     			this.meineNachkalkulation.createMitarbeiter(m));
			}
			
			if (m.getTheMessage().equals("createKunden")) {
		     	answer = createAnswer(m, this.
		     			meineNachkalkulation.createKunden(m));
			}
			
			if (m.getTheMessage().equals("createNachkalkKundenForImport")) {
		     	answer = createAnswer(m, this.
		     			meineNachkalkulation.createNachkalkKundenForImport(m));
			}
			
			if (m.getTheMessage().equals("removeKunden")) {
		     	answer = createAnswer(m, this.
		     			meineNachkalkulation.removeKunden(m));
			}
			
			if (m.getTheMessage().equals("getMaterialISTKostenFuerNK")) {
		     	// The result is not wrapped, so answer stays null and no reply is forwarded for
		     	// this message.
		     	this.meineNachkalkulation.createMaterialIstKosten(m); 
			}
			
			if (m.getTheMessage().equals("getFremdarbeitenSollKostenFuerNK")) {
		     	answer = createAnswer(m, this.
		     			meineNachkalkulation.createFremdarbeitenSollKosten(m));
			}
			
			if (m.getTheMessage().equals("createAuftragsnachkalkulation")) {
				answer = createAnswer(m, "createAuftragsnachkalkulation", 
						this.meineNachkalkulation.createAuftragsnachkalkulation(m));  
			}
  
			if (m.getTheMessage().equals("createNachkalkNodes")) {
				answer = createAnswer(m, "createNachkalkNodes", 
						this.meineNachkalkulation.createNachkalkNodes(m));            
			}
			
			if (m.getTheMessage().equals("createNachkalkFremdkostenIstDatenFromSollDaten")) {
				answer = createAnswer(m, "createNachkalkFremdkostenIstDatenFromSollDaten", 
						this.meineNachkalkulation.createNachkalkFremdkostenIstDatenFromSollDaten(m));             
			}
			
			if (m.getTheMessage().equals("createNachkalkulationsMaterialien")) {
				answer = createAnswer(m, "createNachkalkulationsMaterialien", 
						this.meineNachkalkulation.createNachkalkulationsMaterialien(m));        
			}
			
			if (m.getTheMessage().equals("removeAuftragsnachkalkulationen")) {
				answer = createAnswer (m, "removeAuftragsnachkalkulationen", 
						meineNachkalkulation.removeAuftragsnachkalkulationen (m)); 
			}
			
			if (m.getTheMessage().equals("updateAuftragsnachkalkulation")) {
				answer = createAnswer (m, 
						this.meineNachkalkulation.updateAuftragsnachkalkulation(m)); 
			}
			
			if (m.getTheMessage().equals("updateMitarbeiter")) {
				answer = createAnswer (m, this.
						meineNachkalkulation.updateMitarbeiter(m)); 
			}
			
			if (m.getTheMessage().equals("removeMitarbeiter")) {
				// Returns at once: no answer is forwarded and the commit at the end of the method
				// is not reached.
				meineNachkalkulation.removeMitarbeiter(m); 
				return;
			}
			
			if (m.getTheMessage().equals("sendMitarbeiterObject")) {
				answer = createAnswer (m, this.
						meineNachkalkulation.sendMitarbeiterObject(m)); 
			}

			// Statistik
			if (m.getTheMessage().equals("createStatistik")) {
				answer = createAnswer(m, this.
						meineNachkalkulation.createStatistik(m));
			}
			if (m.getTheMessage().equals("Nk-abt")) {
				// Nk-abt and Ksts only run their creation step and build no answer, so nothing is
				// forwarded for either.
				meineNachkalkulation.createAbteilungen(m);
			}
			if (m.getTheMessage().equals("Ksts")) {
				meineNachkalkulation.createKostenstellen(m);
			}
			
			if (m.getTheMessage().equals("updateStatus")) {
				answer = createAnswer(m, this.
						meineNachkalkulation.updateStatus(m));
			}
			
			if (m.getTheMessage().equals("getPreisVomEinkauf")) {
				answer = createAnswer(m, this.
						meineNachkalkulation.getPreisVomEinkauf(m));
			}
			
			if (m.getTheMessage().equals("getInfo")) {
				answer = createAnswer(m, this.
						meineNachkalkulation.in_getInfo(m));
			}
			if (m.getTheMessage().equals("getInfoIstDaten")) {
				answer = createAnswer(m, this.
						meineNachkalkulation.in_getInfoIstDaten(m));
			}
			if (m.getTheMessage().equals("updateSollDaten")) {
				// The three update messages below return no data, so createAnswer(m) without a
				// result argument serves as the acknowledgement.
				this.meineNachkalkulation.updateSollDaten();
				answer = createAnswer(m);
			}
			
			if (m.getTheMessage().equals("updateNodes")) {
				this.meineNachkalkulation.in_updateNodes(m);
				answer = createAnswer(m);
			}
			
			if (m.getTheMessage().equals("updateVorgang")) {
				this.meineNachkalkulation.updateVorgang(m);
				answer = createAnswer(m);
			}
			
			// answer is still null when no name matched or when the matching branch builds no
			// reply; in both cases the message is only logged between the schnipp and schnapp
			// markers.
			if (answer == null) {
				MsSystem
						.printError("NachkalkulationKomponente::runMessageReceiveRequest:"
								+ "Unknown Target: \nschnipp-------------------------\n"
								+ m
								+ "\n-------------------------schnapp");
			} else {
				sendForward(answer);
			}

		} catch (Exception e) {
			MsSystem
					.printError("NachkalkulationKomponente::runMessageReceiveRequest:"
							+ "Message created Errors:-(\nschnipp-------------------------\n"
							+ m + "\n-------------------------schnapp");
				// On any exception the sender still gets a reply, an error answer, before the
				// stack trace is printed.
				sendForward(createAnswerWithError("Error while performing request", m));
				e.printStackTrace();
					}
			
			// Runs after the normal path and after a caught exception alike; only the access-logic
			// hand-over and the removeMitarbeiter branch skip it.
			commit();
	}	
	
	
}
