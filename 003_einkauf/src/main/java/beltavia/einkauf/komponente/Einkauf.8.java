package beltavia.einkauf.komponente;
import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.system.CreatedObjects;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsFound;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public class Einkauf
	extends 		EinkaufGenerated {

	public XmlElement in_getAnfragepreisFuerProduktion(XmlMessage msg) {

		XmlElement bestellungen = 
			msg.getXmlElement("theMessage").getChild("bestellungen");

		AnswerObjects answerObjects = new AnswerObjects();
		for (int i=0; i<bestellungen.getChildren().size(); i++) {
			answerObjects.add(getAnfragepreisFuerProduktion(bestellungen.getChildren().get(i)));
		}

		return answerObjects.asXmlElement("bestellungen","bestellung", "abgabeID");
	}

	public ParameterHashtable in_getAnschriften(XmlMessage msg) {
		AbstractEinkaufObject x = (AbstractEinkaufObject)
			getTheObject(msg.getObjectId("lieferant"));

		// If no supplier is found, the inquiry is tried; if neither exists, the answer holds no
		// anschriften entry, only its declared type.
		if (x==null) x = (AbstractEinkaufObject)
			getTheObject(msg.getObjectId("anfrage"));

		ParameterHashtable hashtable1 = new ParameterHashtable("NamedObjectIds","anschriften");
		if (x!=null) hashtable1.putNamedObjectIds("anschriften", 
			x.getAnschriften().asNamedObjectIds());

		return hashtable1;
	}

	public ParameterHashtable in_getBestellvorschläge(XmlMessage msg) {
		ParameterHashtable hashtable = this.getNewDataForKategorie(msg.getParameter());

		return hashtable;
	}

	public ParameterHashtable in_getButtonStates(XmlMessage msg) {

		ParameterHashtable ht = new ParameterHashtable(
			new String[] { "Boolean","hasChildLieferinformationen"});

		boolean hasChildLieferinformationen = false;

		AbstractMaterial x = (AbstractMaterial) 
			getTheObject(new ObjectId(msg.getBezugsobjekt()));

		// A node with id 0, or a leaf, never reports child delivery information. Otherwise it does
		// so only for a paper category entry that is not itself a category and has materials.
		if (x!=null && ((MsObject)x).getIdAsInt()!=0 && !x.isLeaf()) {

			hasChildLieferinformationen = x.getKategorie().isPapier() 
				&& !x.isKategorie() 
				&& x.hasMaterialien();
		}

		ht.putBoolean("hasChildLieferinformationen", hasChildLieferinformationen);

		return ht;	
	}

	public XmlElement in_getFremdarbeitenIstKostenFuerNK(XmlMessage msg) {

		XmlElement fremdarbeit = null;
		XmlElement theMessage = msg.getXmlElement("theMessage");

		XmlElement fremdarbeiten = new XmlElement("fremdarbeiten");

		XmlElement fremdarbeitenSoll = (XmlElement)theMessage.getChild(0);
		for (int i=0; i<fremdarbeitenSoll.getChildren().size(); i++) {

			fremdarbeit = new XmlElement("fremdarbeit");
			fremdarbeiten.addXmlElement(fremdarbeit);

			XmlElement e = ((XmlElement)fremdarbeitenSoll.getChildren().get(i)).getChild("FremdkostenIstData");
			// Each result carries the key and text of FremdkostenIstData, followed by the actual
			// costs of the delivery position named by EinkaufId.
			fremdarbeit.addXmlElement(e.getKey(), e.getText());

			EinkLieferPosition l = (EinkLieferPosition)
				getTheObject(((XmlElement)fremdarbeitenSoll.getChildren().get(i)).getChild("EinkaufId").getText());
			l.appendFremdarbeitenIstKostenAsXmlTo(fremdarbeit);
		}

		return fremdarbeiten;
	}

	public XmlElement in_getFremdarbeitenSollKostenFuerNK(XmlMessage msg) {
		return this.in_getMaterialSOLLKostenFuerNK(msg);
	}

	public ParameterHashtable in_getInfo(XmlMessage msg) {

		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement theData = theMessage.getChildren().get(0);

		String materialId = theData.queryGetString("objectID").get();

		AbstractMaterial p = (AbstractMaterial) getTheObject(materialId);

		NamedObjectIds preislistenInfos = null;
		NamedObjectIds lieferinfo = null;

		// For a leaf material, infos from the price lists of the material's suppliers are merged
		// with its delivery information. For other nodes, only the active price list is used.
		if (p.isLeaf()) {
			preislistenInfos = p.getLieferinformationen().getPreislistenInfos();

			// Infos der Preislisten und der Lieferinformationen zusammenführen

			NamedObjectIds info1;
			info1 = p
				.getPreislistenFor(new EinkPreislisten(), p.getLieferinformationen().getLieferanten())
				.getInfos();

			// addAll adds to the list returned by getInfos, so lieferinfo holds both price list
			// and delivery infos.
			info1.addAll(p.getLieferinformationen().getInfos());

			lieferinfo = info1;
		}

		else {
			preislistenInfos = p.getPreislisten().getActive().getPreislistenInfos();
			lieferinfo = p.getPreislisten().getActive().getInfos();
		}						

		ParameterHashtable ht = new ParameterHashtable(new String[] {
			"NamedObjectIds","preislisten",
			"NamedObjectIds", "lieferinfo"
		});

		ht.putNamedObjectIds("preislisten", preislistenInfos);

		ht.putNamedObjectIds("lieferinfo", lieferinfo);

		return ht;
	}

	public ParameterHashtable in_getInfoForLieferant(XmlMessage msg, EinkPreisliste einkPreis) {

		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement theData = theMessage.getChildren().get(0);

		String materialId = theData.queryGetString("objectID").get();

		AbstractMaterial p = (AbstractMaterial) getTheObject(materialId);
		NamedObjectIds info1 = null;
		NamedObjectIds lieferinfo = null;

		// For a leaf, the result is limited to the given price list's suppliers plus the delivery
		// information of its single supplier; for other nodes, to the active price list of that
		// supplier.
		if (p.isLeaf()) {
			info1 = p.getPreislistenFor(
				new EinkPreislisten(), einkPreis.getLieferanten()).getInfos();
			info1.addAll(p.getLieferinformationenFor(
				einkPreis.getLieferant()).getInfos());
			lieferinfo = info1;
		}

		else {
			info1 = p.getPreislisten().getActive().getPreislistenFor(
				einkPreis.getLieferant()).getInfos();
			lieferinfo = info1;

		} 	

		ParameterHashtable ht = new ParameterHashtable(new String[] {
			"NamedObjectIds","preislisten",
			"NamedObjectIds", "lieferinfo"
		});

		// The preislisten entry is always sent as an empty NamedObjectIds; only lieferinfo carries
		// the merged infos for the one supplier.
		ht.putNamedObjectIds("preislisten", new NamedObjectIds());

		ht.putNamedObjectIds("lieferinfo", lieferinfo);

		return ht;
	}

	public ParameterHashtable in_getInfos(XmlMessage msg) {

		EinkPreisliste theLieferant = (EinkPreisliste) 
			getTheObject(new ObjectId(msg.getBezugsobjekt()));

		// An id of 0 is treated like a missing object; both cases answer with an empty lieferinfo
		// list and no preislisten entry.
		if (theLieferant!=null && ((MsObject)theLieferant).getIdAsInt()!=0) {
			XmlElement theData = new XmlElement("data");
			theData.addXmlElement("objectID", ((MsObject)theLieferant.getMaterial()).getObjectId().toString());

			ParameterHashtable x = new ParameterHashtable(new String[] {
				"XmlElement","theMessage"});
			x.putXmlElement("theMessage",theData);
			// The incoming message parameter is replaced by a new theMessage holding only the
			// material's objectID, because in_getInfo reads that id from the first child of
			// theMessage. createParameter must follow setParameter before the delegation.
			msg.setParameter(x);
			msg.createParameter();

			return in_getInfo(msg);
		}
		else {
			ParameterHashtable x = new ParameterHashtable(new String[] {
				"NamedObjectIds","lieferinfo"});
			x.putNamedObjectIds("lieferinfo", new NamedObjectIds());
			return x;
		}
	}

	public ParameterHashtable in_getInfosForLieferant(XmlMessage msg) {

		EinkPreisliste einkPreis = (EinkPreisliste) 
			getTheObject(new ObjectId(msg.getBezugsobjekt()));

		// An id of 0 is handled like null, and the answer then holds only an empty lieferinfo
		// entry.
		if (einkPreis!=null && ((MsObject)einkPreis).getIdAsInt()!=0) {
			XmlElement theData = new XmlElement("data");
			theData.addXmlElement("objectID", ((MsObject)einkPreis.getMaterial()).getObjectId().toString());

			ParameterHashtable x = new ParameterHashtable(new String[] {
				"XmlElement","theMessage"});
			x.putXmlElement("theMessage",theData);
			// As in in_getInfos, the message is rewritten to carry the material id of the price
			// list before in_getInfoForLieferant reads it back.
			msg.setParameter(x);
			msg.createParameter();

			return in_getInfoForLieferant(msg, einkPreis);
		}
		else {
			ParameterHashtable x = new ParameterHashtable(new String[] {
				"NamedObjectIds","lieferinfo"});
			x.putNamedObjectIds("lieferinfo", new NamedObjectIds());
			return x;
		}
	}

	public XmlElement in_getKategorien(XmlMessage msg) {
		return kategorienAsXml();
	}

	public XmlElement in_getMaterialBaumfuerEinkauf(XmlMessage msg) {
		createMaterialBaum(msg);
		return getMaterialBaumfuerEinkauf();

	}

	public XmlElement in_getMaterialISTKostenFuerNK(XmlMessage msg) {

		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement lagerteile = new XmlElement("lagerteile");
		XmlElement l = theMessage.getChild(0);

		for (int i=0; i<l.getChildren().size(); i++) {
			XmlElement lagerteil = new XmlElement("lagerteil");
			lagerteile.addXmlElement(lagerteil);

			// The ID is the text of MaterialIstData; the short variant below leaves out this ID
			// element.
			lagerteil.addXmlElement
				("ID", ((XmlElement)l.getChildren().get(i))
				.getChild("MaterialIstData").getText());

			appendMaterialIstKostenAsXmlTo(lagerteil,
				(XmlElement)l.getChildren().get(i));
		}

		return lagerteile;
	}

	public XmlElement in_getMaterialISTKostenFuerNKKurz(XmlMessage msg) {

		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement lagerteile = new XmlElement("lagerteile");
		XmlElement l = (XmlElement)theMessage.getChild(0);

		for (int i=0; i<l.getChildren().size(); i++) {
			XmlElement lagerteil = new XmlElement("lagerteil");
			lagerteile.addXmlElement(lagerteil);

			appendMaterialIstKostenAsXmlTo(lagerteil,
				(XmlElement)l.getChildren().get(i));
		}

		return lagerteile;
	}

	public XmlElement in_getMaterialKosten(XmlMessage msg) {

		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement e = null;
		XmlElement getmaterialKosten = new XmlElement("materialKosten");
		// enthält einkaufsbedarf

		XmlElement einkaufsbedarf = (XmlElement) theMessage.getChild(0);

		for (int i = 0; i<einkaufsbedarf.getChildren().size(); i++) {
			e = new XmlElement("einkaufsbedarf");
			getmaterialKosten.addXmlElement(e);
			// avgItem and menge are copied by key and text before the computed costs are appended.
			XmlElement z = einkaufsbedarf.getChildren().get(i).getChild("avgItem");
			e.addXmlElement(z.getKey(), z.getText());

			z = einkaufsbedarf.getChildren().get(i).getChild("menge");
			e.addXmlElement(z.getKey(), z.getText());

			appendMaterialKostenAsXmlTo
				(e, (XmlElement)einkaufsbedarf.getChildren().get(i));
		}

		return getmaterialKosten;
	}

	public ParameterHashtable in_getMaterialKostenFuerVariantenanalyse(XmlMessage msg) {
		// liefert nur einen leeren Parameter "theMessage"
		ParameterHashtable returnedParameter = new ParameterHashtable(new String[] {"XmlElement", "theMessage"});

		return returnedParameter;
	}

	public ParameterHashtable in_getMateriallieferanten(XmlMessage msg) {
		ParameterHashtable hashtable1 = new ParameterHashtable("NamedObjectIds", "lieferanten");
		hashtable1.putNamedObjectIds("lieferanten", 
			getLieferantenSorted().getLieferantenForMaterialtyp
			(getLieferantenLeistungen().getMateriallieferant()).asNamedObjectIds());
		return hashtable1;
	}

	public XmlElement in_getMaterialSOLLKostenFuerNK(XmlMessage msg) {

		XmlElement e;
		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement lagerteile = new XmlElement("lagerteile");
		XmlElement l = theMessage.getChild(0);

		// The loop starts at index 1, so the first child of the first message element is never
		// turned into a lagerteil; in_getFremdarbeitenSollKostenFuerNK delegates here and shares
		// this skip.
		for (int i=1; i<l.getChildren().size(); i++) {
			e = new XmlElement("lagerteil");
			lagerteile.addXmlElement(e);
			e.addXmlElement("ID", ((XmlElement)l.getChildren().get(i))
				.getChild("MaterialSollData").getText());
			appendMaterialSollKostenAsXmlTo(e,
				(XmlElement)l.getChildren().get(i));
		}
		return lagerteile;
	}

	public XmlElement in_getNeuesMaterial(XmlMessage msg) {
		XmlElement material = new XmlElement();
		Kategorie kategorie = (Kategorie)
			getTheObject(msg.getBezugsobjekt());

		// The newest material is taken to be the last one in the category's collection.
		kategorie.getMaterialien().last().appendAsXmlTo(material);

		return material;
	}

	public ParameterHashtable in_getNummernkreise(XmlMessage msg) {

		XmlElement theMessage = msg.getXmlElement("theMessage");

		XmlElement geschaeftsjahre = theMessage.getChild("geschaeftsjahre");

		AnswerObjects answerObjects = new AnswerObjects();
		for (int i=0; i<geschaeftsjahre.getChildren().size(); i++) {
			answerObjects.add(getNummernkreise(geschaeftsjahre.getChildren().get(i)));
		}

		ParameterHashtable ht = new ParameterHashtable(new String[] {
			"XmlElement","theMessage"});

		XmlElement result = answerObjects.asXmlElement("geschaeftsjahre","geschaeftsjahr", "ID");

		ht.putXmlElement("theMessage", result);

		return ht;
	}

	public ParameterHashtable in_getPapierlieferanten(XmlMessage msg) {
		ParameterHashtable hashtable1 = new ParameterHashtable("NamedObjectIds", "lieferanten");
		hashtable1.putNamedObjectIds("lieferanten", 
			getLieferantenSorted().getLieferantenForMaterialtyp(
			(getLieferantenLeistungen().getPapierlieferant())).asNamedObjectIds());
		return hashtable1;
	}

	public ParameterHashtable in_getPartnerbetriebe(XmlMessage msg) {
		ParameterHashtable hashtable1 = new ParameterHashtable("NamedObjectIds", "partnerbetriebe");
		hashtable1.putNamedObjectIds("partnerbetriebe", getLieferantenSorted().getLieferantenForFremdleistung().asNamedObjectIds());
		return hashtable1;
	}

	public XmlElement in_getPreise(XmlMessage msg) {
		ParameterHashtable x = msg.getParameter();
		MsCollection materialien = 
			(MsCollection)x.getTheObjectsFromNamedObjectIds("materialien");
		AnswerObjects answerObjects = new AnswerObjects();
		AnswerObject a;
		for (int i=0; i<materialien.size(); i++) {
			a = this.getPreise(materialien.get(i));
			// Materials for which getPreise yields null get no entry in the answer.
			if (a != null) answerObjects.add(a);
		}
		XmlElement result = answerObjects.asXmlElement("materialien","material","kalkID");
		return result;
	}

	public ParameterHashtable in_getRelatedObjects(XmlMessage msg) {
		ParameterHashtable x = msg.getParameter();
		TwPositionenFrame theObject = (TwPositionenFrame) 
			getTheObject(x.getObjectId("theObject"));
		ParameterHashtable hashtable = new ParameterHashtable ("NamedObjectIds","relatedObjects");
		hashtable.putNamedObjectIds("relatedObjects",
			theObject.getRelatedObjects().asNamedObjectIds());
		return hashtable;
	}

	public ParameterHashtable in_getVorgänge(XmlMessage msg) {

		ParameterHashtable x = msg.getParameter();
		MsFound found = new MsFound();

		String art = x.getNamedObjectId("vorgangsArt").getName();
		EinkNummer nummer = new EinkNummer();
		nummer.setGeschäftsjahr((Geschue4ftsjahr) x.getTheObjectFromNamedObjectId("geschaeftsjahr"));

		nummer.setLaufendeNummer(x.getInteger("eigeneNummer").get());

		MsString fremdeNummer = (MsString) x.getString("fremdeNummer");

		MsString titel = x.getString("titel");

		NamedObjectIds vorgaenge = new NamedObjectIds();
		ParameterHashtable hashtable = new ParameterHashtable("NamedObjectIds", "vorgaenge");
		hashtable.putNamedObjectIds("vorgaenge", vorgaenge);

		// The kinds Anfrage and Bestellung are searched by title, while the three Fremde kinds are
		// searched by the supplier's own number; the string constants must match the vorgangsArt
		// names exactly.
		if (art.equals("Anfrage")) {
			found = TwPositionenFrames.searchForTitel(nummer, titel, "einkangebot");
		}

		if (art.equals("Bestellung")) {
			found = TwPositionenFrames.searchForTitel(nummer, titel, "einkbestellung");
		}

		if (art.equals("Fremde Lieferung")) {
			found = TwPositionenFrames.searchForFremdeNummer(nummer, fremdeNummer, "einklieferung");
		}

		if (art.equals("Fremde Rechnung")) {
			found = TwPositionenFrames.searchForFremdeNummer(nummer, fremdeNummer, "einkrechnung");
		}

		if (art.equals("Fremde Gutschrift")) {
			found = TwPositionenFrames.searchForFremdeNummer(nummer, fremdeNummer, "einkgutschrift");
		}

		// If art matches none of the five names, found stays the fresh MsFound from the start, and
		// the result list is only filled when notNil() holds. The hashtable already holds the same
		// vorgaenge instance, so adding to it afterwards still shows up in the answer.
		if (found.notNil()) {
			vorgaenge.add(found.result().asNamedObjectId());
		}

		return hashtable;
	}

	public XmlElement in_prepareAnfrage(XmlMessage msg) {
		XmlElement anfrage = new XmlElement("anfrage");

		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement kalk = theMessage.getChild(0).getChild("kalkObject");

		anfrage.addXmlElement(kalk.getKey(), kalk.getText());

		this.appendAnfrageAsXmlTo(anfrage,kalk,(XmlElement)theMessage.getChild(0));

		return anfrage;
	}

	public XmlElement in_registerMaterialien(XmlMessage msg) {
		this.createMaterialBaum(msg);
		// The material tree is built first so that out_setEinkaufMaterialien and the returned tree
		// see the registered materials.
		this.out_setEinkaufMaterialien();
		return getMaterialBaumfuerEinkauf();
	}

	public XmlElement in_setEinkaufMaterialien(XmlMessage msg) {
		XmlElement materialien = new XmlElement("materialien");
		AbstractMaterial x = null;
		XmlElement mainElement = 
			(XmlElement) msg.getXmlElement("theMessage").getChildren().get(0);
		XmlElement subElement = null;

		for (int i=0; i<mainElement.getChildren().size(); i++) {

			subElement = mainElement.getChildren().get(i);

			x = (AbstractMaterial) getTheObject(subElement.getObjectId("einkaufNode"));

			// Only leaf materials outside the Sonstiges category are sent on; category nodes and
			// miscellaneous items are skipped.
			if (x.isLeaf() && !x.getKategorie().isSonstiges()) {
				x.appendAsXmlTo(materialien, "setEinkaufMaterialien");
			}
		}

		return materialien;
	}

	public XmlElement in_setMahnforderungenZahlungsstatus(XmlMessage msg) {
		XmlElement theMessage = msg.getXmlElement("theMessage");

		setMahnforderungenZahlungsstatus(theMessage);

		return theMessage;
	}

	public XmlElement in_setMengeForNeueAnfrage(XmlMessage msg) {

		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement result = (XmlElement)theMessage.getChild(0);

		KalkulationFufcrAnfragen kalkAnfr = (KalkulationFufcrAnfragen)
			getTheObject(result.getObjectId("einkaufsID"));

		kalkAnfr.setMengeForNeueAnfrage(new MsMenge(result.getValue("menge")));

		return result;
	}

	public XmlElement in_setRechnungenZahlungsstatus(XmlMessage msg) {
		XmlElement theMessage = msg.getXmlElement("theMessage");

		setRechnungenZahlungsstatus(theMessage);
		// Setting the invoice status also updates the dunning demand status from the same message,
		// in that order.
		setMahnforderungenZahlungsstatus(theMessage);

		return theMessage;
	}

	public void in_updateEinkaufNode(XmlElement einkNode) {

		ObjectId id = new ObjectId(einkNode.getChild("einkaufNode").getText());

		// An einkaufNode id of 0 means no stored node, so it is neither renamed nor written to the
		// database.
		if (id.getIdAsInt() != 0) {

			AbstractMaterial x = (AbstractMaterial) getTheObject(id);
			x.setName(einkNode.getChild("parameter").getText());

			((MsObject)x).updateDatabase();
		}
	}

	public void in_updateEinkaufNodes(XmlMessage msg) {

		XmlElement subElement = (XmlElement) 
			msg.getXmlElement("theMessage").getChildren().get(0);

		for (int i=0; i<subElement.getChildren().size(); i++) {
			in_updateEinkaufNode(subElement.getChildren().get(i));
		}

	}

	public XmlElement in_updateFirma(XmlMessage msg) {
		XmlElement theMessage = msg.getXmlElement("theMessage");

		getFirma().loadFirma();

		return theMessage;
	}

	public XmlElement in_updateGruppenEinkauf(XmlMessage msg) {

		XmlElement theGroups = msg.getXmlElement("theMessage").getChild("Gruppen");

		// All three cost group kinds are built from the same Gruppen element.
		createKostenGruppen(theGroups);
		createVersandKostenGruppen(theGroups);
		createMahnKostenGruppen(theGroups);

		return theGroups;
	}

	public XmlElement in_updateGuthabenKreditoren(XmlMessage msg) {
		XmlElement kreditoren = msg.getXmlElement("theMessage").getChild(0);

		for (int i=0; i<kreditoren.getChildren().size(); i++) {
			EinkLieferant lieferant = (EinkLieferant)
				getTheObject(kreditoren.getChild(i).getChild("kreditorID").getText());
			// The credit balance is taken from text, and each supplier is saved on its own as the
			// loop runs.
			lieferant.setGuthaben(new MsAmount(kreditoren.getChild(i).
				getChild("guthaben").getText()));
			((MsObject)lieferant).updateDatabase();
		}

		return kreditoren;
	}

	public XmlElement in_updateGutschriften(XmlMessage msg) {

		XmlElement gutschriften = (XmlElement) 
			msg.getXmlElement("theMessage").getChild(0);

		CreatedObjects einkGutschriften = new CreatedObjects();

		for (int i=0; i<gutschriften.getChildren().size(); i++) {
			einkGutschriften.add(importLieferantenGutschrift
				((XmlElement)gutschriften.getChildren().get(i)));
		}

		return einkGutschriften.asXmlElement("gutschriften","einkID","geldverkehrID");
	}

	public XmlElement in_updateKreditoren(XmlMessage msg) {
		XmlElement kreditoren = msg.getXmlElement("theMessage").getChild(0);

		CreatedObjects newKreditoren = new CreatedObjects();

		for (int i=0; i<kreditoren.getChildren().size(); i++) {
			XmlElement kreditor = (XmlElement)kreditoren.getChildren().get(i);

			String importId = kreditor.getChild("importId").getText();

			// Kreditors without a known import record are only logged and left out of the answer,
			// so the returned list can be shorter than the input.
			if (this.importData.getObject("lieferant",importId) == null) {
				MsSystem.printError("Einkauf - in_updateKreditoren: keine importId: " + importId);
			}
			else {
				newKreditoren.add(importKreditor(kreditor));
			}
		}

		return newKreditoren.asXmlElement("kreditoren","twnEinkaufId","twnBuchhaltungId");
	}

	public ParameterHashtable in_updateKundennummern(XmlMessage msg) {

		out_updateKundennummern();

		ParameterHashtable result = new ParameterHashtable();

		return result;
	}
}
