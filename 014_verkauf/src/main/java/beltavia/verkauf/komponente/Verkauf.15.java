package beltavia.verkauf.komponente;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class Verkauf extends beltavia.verkauf.komponente.generated.VerkaufGenerated {
	public void out_updateErlösGruppe(VerkErluf6sGruppe gruppe) {
		String m = "updateErlösGruppe";
		XmlElement e=new XmlElement("gruppe");
		gruppe.appendAsXmlTo(e,m);
		try{
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteBuchhaltung(),m,e);
		} catch (Exception ex){
			MsSystem.println("Error: sendRequest to Buchhaltung: "+m);
			MsSystem.printStackTrace(ex);
		}
	}
	

	/** publish XmlMessage: updateKalkulation **/
	public XmlElement out_updateKalkulation(VerkAbstractPosition position, ObjectId p_id) {
		XmlElement vorgang=new XmlElement("auftragspositionen");
		position.appendAsXmlTo(vorgang, "updateKalkulation", p_id);
		return vorgang;	}

	public XmlElement out_updateKundenPauschalGutschriften(VerkGutschrift gutschrift) {
		XmlElement e =new XmlElement("kundengutschriften");
		gutschrift.appendAsXmlTo(e, "updateKundenPauschalGutschriften");
		return e;
	}
	public XmlElement out_updateKundenRechnungsGutschriften(VerkGutschrift gutschrift) {
		XmlElement e =new XmlElement("kundengutschriften");
		gutschrift.appendAsXmlTo(e, "updateKundenRechnungsGutschriften");
		XmlMessage msg=null;
		try {
			// This waits for Geldverkehr's reply. On failure, or on a reply with an error, the
			// local update in in_updateKundenRechnungsGutschriften is skipped. The returned
			// element is the request, not the reply.
			msg = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(),"updateKundenRechnungsGutschriften", e);
		} catch (Exception ex){
			MsSystem.printError("Gesendet an Geldverkehr!!!- "+"updateKundenRechnungsGutschriften");}
		if(msg!=null && !msg.hasError()){
			in_updateKundenRechnungsGutschriften(msg);
		}
		else{
			msg = new XmlMessage();
		}
		return e;
	}
	public XmlElement out_updateMahnverbindlichkeiten(VerkMahnung mahnung) {
		XmlElement vorg =new XmlElement("mahnverbindlichkeiten");
		mahnung.appendAsXmlTo(vorg, "updateMahnverbindlichkeiten");
		return vorg;
	}
	public XmlElement out_updateVerbindlichkeiten(VerkRechnung rechnung) {
		XmlElement vorg =new XmlElement("verbindlichkeiten");
		rechnung.appendAsXmlTo(vorg, "updateVerbindlichkeiten");
		try{
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteGeldverkehr(),"updateVerbindlichkeiten",vorg);
		} catch (Exception ex){
			MsSystem.println("Error: sendRequest to Geldverkehr: "+"updateVerbindlichkeiten");
			MsSystem.printStackTrace(ex);
		}		
		return vorg;
	}
	public XmlElement out_updateVerbindlichkeitenWgMahnzinsen(VerkMahnung mahnung) {
		XmlElement vorg =new XmlElement("verbindlichkeiten");
		mahnung.appendAsXmlTo(vorg, "updateVerbindlichkeitenWgMahnzinsen");
		return vorg;
	}	
	public XmlElement out_updateVorgang(TwPositionenFrame phaseDialogFrame, String alteNummer) {
		XmlElement vorgang =new XmlElement("vorgang");
		vorgang.addXmlElement("alteNummer", alteNummer);
		String m ="updateVorgang";
		phaseDialogFrame.appendAsXmlTo(vorgang,m);

		// updateVorgang goes only to the components whose id node the frame wrote into the
		// element. Each send has its own try, so one failure does not stop the others.
		if (vorgang.containsNode("kalkulationID")){
			try{
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteKalkulation(),m,vorgang);
			} catch (Exception ex){
				MsSystem.println("Error: sendRequest to Kalkulation: "+m);
				MsSystem.printStackTrace(ex);
			}
		}
		if (vorgang.containsNode("nachkalkulationID")){
			try{
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteNachkalkulation(),m,vorgang);
			} catch (Exception ex){
				MsSystem.println("Error: sendRequest to Nachkalkulation: "+m);
				MsSystem.printStackTrace(ex);
			}
		}
		if (vorgang.containsNode("produktionID")){
			try{
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteProduktion(),m,vorgang);
			} catch (Exception ex){
				MsSystem.println("Error: sendRequest to Produktion: "+m);
				MsSystem.printStackTrace(ex);
			}
		}
		if (vorgang.containsNode("lagerID")){
			try{
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteLager(),m,vorgang);
			} catch (Exception ex){
				MsSystem.println("Error: sendRequest to Lager: "+m);
				MsSystem.printStackTrace(ex);
			}
		}
		if (vorgang.containsNode("geldverkehrID")){
			try{
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteGeldverkehr(),m,vorgang);
			} catch (Exception ex){
				MsSystem.println("Error: sendRequest to Geldverkehr: "+m);
				MsSystem.printStackTrace(ex);
			}
		}
		
		if (vorgang.containsNode("buchhaltungID")){
			try{
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteBuchhaltung(),m,vorgang);
			} catch (Exception ex){
				MsSystem.println("Error: sendRequest to Buchhaltung: "+m);
				MsSystem.printStackTrace(ex);
			}
		}
		if (vorgang.containsNode("provisionID")){
			try{
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteProvision(),m,vorgang);
			} catch (Exception ex){
				MsSystem.println("Error: sendRequest to Provision: "+m);
				MsSystem.printStackTrace(ex);
			}
		}
		return vorgang;
	}

	/** receive XmlMessage: preisErsterMengeBerechnen **/
	public ParameterHashtable preisErsterMengeBerechnen(XmlMessage message) {
		AbstractVerkaufsObject object= (AbstractVerkaufsObject)this.getTheObject(new ObjectId(message.getBezugsobjekt()));
		// The referenced object must be an AbstractVerkaufsObject, otherwise the cast throws.
		object.sendMessageAndCalcKostenVonKalkErsteMenge(message);
		return object.getThePageDataForVerkaufDaten();
	}
	
	/** receive XmlMessage: preisNachPreislisteBerechnen **/
	public ParameterHashtable preisNachPreislisteBerechnen(XmlMessage message) {
		// The Bezugsobjekt must be an order position. The price is computed before the page data
		// is read back.
		VerkAbstractAuftragsPosition object= (VerkAbstractAuftragsPosition)this.getTheObject(new ObjectId(message.getBezugsobjekt()));
		object.preisNachPreislisteBerechnen(message);
		return object.getThePageDataForVerkaufDaten();
	}
	public void preload(){
		// touches the gross amount of every invoice so that it gets loaded
		VerkKunden vk= getKunden().getOhneDefaults();
		for(int i=0;i<vk.size();i++){
			VerkRechnungen rechnungen = (VerkRechnungen) vk.get(i).getRechnungen();
			for(int j=0;j<rechnungen.size();j++){
				// The return value is ignored. The call is made only for its loading side effect,
				// and customers from getOhneDefaults are the only ones covered.
				rechnungen.get(j).getBruttoBetrag();
			}
		}
	}
	public void projectComplete() {
		//Ersetzen Default mit Versand.
		if (getStammdaten().getVersandErlösBereich().equals(getErlösBereiche().getDefault())){
			VerkErluf6sBereich verkErluf6sBereichVersand = getErlösBereiche().searchErlösBereich("Versand");
			// The search returns the default entry when no area named "Versand" exists, so a new
			// one is created and sent out only in that case.
			if (verkErluf6sBereichVersand.equals(getErlösBereiche().getDefault())) {
				verkErluf6sBereichVersand = getErlösBereiche().newItem();
				verkErluf6sBereichVersand.setName("Versand");
				out_updateErlösBereich(verkErluf6sBereichVersand);
			}
			getStammdaten().setVersandErlösBereich(verkErluf6sBereichVersand);

			VerkErluf6sGruppe verkErluf6sGruppeVersand = getErlösGruppen().searchErlösGruppe("Versand");
			// Same pattern as for the area: the default entry from the search means no group named
			// "Versand" exists yet.
			if (verkErluf6sGruppeVersand.equals(getErlösGruppen().getDefault())) {
				verkErluf6sGruppeVersand=getErlösGruppen().newItem();
				verkErluf6sGruppeVersand.setName("Versand");
				out_updateErlösGruppe(verkErluf6sGruppeVersand);
			}
			getStammdaten().setVersandErlösGruppe(verkErluf6sGruppeVersand);
			// Master data is written before the area/group mapping is checked, so the mapping
			// below always uses the area and group just stored.
			getStammdaten().updateDatabase();

			Erluf6sBereichGruppeZuordnung versandZ = getErlösBereichGruppeZuordnungen().detect(verkErluf6sBereichVersand, verkErluf6sGruppeVersand);
			// The mapping is created only once per area and group pair. A repeat call finds the
			// existing one and skips it.
			if (versandZ.isNil()){
				versandZ = new Erluf6sBereichGruppeZuordnung(this, verkErluf6sBereichVersand, verkErluf6sGruppeVersand);
				this.getErlösBereichGruppeZuordnungen().add(versandZ);
				out_createErlösGruppeZuordnung(versandZ);
			}

			// A single commit covers the new area, group, mapping and master data.
			this.commit();
		}
	}

	public static boolean queryASCII(char c){
		 // Only the unaccented Latin letters A–Z and a–z count. Umlauts are handled by
		 // queryUmlaut.
		 if ((c>='A' && c <='Z')||(c>='a' && c <='z')){
			return true;
		}
		return false;
	}                                                                                                                                                                               
	public void queryInitImportData(String importTyp) {
		// Import data is built once per instance. Later calls with a different importTyp keep the
		// first one.
		if (this.importData==null) {
			this.importData= new VerkaufImportData (null, this, importTyp);
			this.importData.initItemsFromSqlTables();
			this.importData.loadDataFromSql();
			this.importData.initFrame();
		}
	}

	public static boolean queryNumber(char c){
		 if (c>='0' && c <='9'){
			return true;
		}
		return false;
	}
	
	public void querySetMahngebühren(VerkMahnung verkmahnung) {
		if(verkmahnung!=null){
	        // Order matters: the open dunning fee is copied from the fee just set to the highest
	        // fee. A null argument does nothing.
	        verkmahnung.setMahnGebühr(verkmahnung.getHöchsteMahnGebühr());
	        verkmahnung.setOffenerMahnGebühr(verkmahnung.getMahnGebühr());
		}
		return;
	}

	public static boolean queryUmlaut(char c){
		 // German umlauts in both cases plus ß. There is no uppercase form of ß in this test.
		 if (c == 'ä' || c=='Ä' || c == 'ö' || c=='Ö' || c == 'ü' || c=='Ü' || c =='ß'){
			return true;
		}
		return false;
	}
	public ParameterHashtable rechnungAsXml(ParameterHashtable param)throws ObjectIdException {
		// The array lists type and name pairs, one pair for each key filled in below.
		ParameterHashtable p = new ParameterHashtable(new String[]{"String" , "firmenort", "String", "kopftext","Prozent", "verzugszinsen","String", "fusstext"});
		p.putString("firmenort",this.getFirma().getOrt());
		// Header and footer text both depend on the "textbausteinvariante" id in param.
		// getObjectId may throw ObjectIdException, which this method passes on.
		p.putString("kopftext", this.getStammdaten().getKopftextFor("Rechnung", param.getObjectId("textbausteinvariante")));
		p.putPercent("verzugszinsen", this.getStammdaten().getVerzugsZinsen());
		p.putString("fusstext", this.getStammdaten().getFusstextFor("Rechnung",param.getObjectId("textbausteinvariante")));
		return p;
	}
	public void searchAndAppendResultFürProviAbrechnungen(XmlElement element,VerkEmpfue4nger empfaenger,MsDate suchStart, MsDate suchEnde){
		VerkAlleProvisionsParameter resultParameter = searchProviparameterFürEmpfänger(empfaenger);
		XmlElement xmlAbrechnungsPositionen= new XmlElement("abrechnungspositionen");
		for (int i=0;i<resultParameter.size();i++){
			AbstractVerkaufsObject abstractVOAuftragsPos = resultParameter.get(i).getParentPreisMenge().getParentPosition();
			if(abstractVOAuftragsPos.isAuftragsPosition()){
				VerkAuftragsPosition auftragsPos = (VerkAuftragsPosition) abstractVOAuftragsPos;
				VerkRechnungsPositionen rechnPositionen=auftragsPos.getRechnungsPositionen();
				if(! rechnPositionen.isEmpty() ){
					for(int j=0;j<rechnPositionen.size();j++){
						VerkRechnungsPosition rechnPosition = rechnPositionen.get(j);
						// A position is listed only when all four hold: the commission amount of
						// price quantity 1 is above zero, the invoice date is on or before
						// suchEnde, the invoice has nothing left open, and no commission statement
						// is linked yet (id 0). suchStart is not used as a bound.
						if (auftragsPos.getPreisMenge(1).getProvision().getProvision().getBetrag().getBetrag().isGreaterZero()	
								&& rechnPosition.getDatum().beforeOrEquals(suchEnde)
								&& rechnPosition.getRechnung().getOffenerBetrag().getBetrag().isZero()
								&& (rechnPosition.getProvisionsAbrechnung().getIdAsInt()==0)){
							appendAsXmlToAbrechnungen(xmlAbrechnungsPositionen,rechnPosition,auftragsPos);
						}
					}
				}
			}
		}
		element.addXmlElement(xmlAbrechnungsPositionen);
    }
	public void searchAndAppendResultFürProviAbrechnungenNew(XmlElement element,VerkEmpfue4nger empfaenger,MsDate suchStart, MsDate suchEnde){
		VerkAlleProvisionsParameter resultParameter = searchProviparameterFürEmpfänger(empfaenger);
		XmlElement xmlAbrechnungsPositionen= new XmlElement("abrechnungspositionen");
		for (int i=0;i<resultParameter.size();i++){
				// This cast happens before the null check. Any parent that is not a
				// VerkAuftragsPosition throws ClassCastException here, unlike the
				// isAuftragsPosition test in the other variant.
				VerkAuftragsPosition auftragsPos = (VerkAuftragsPosition) resultParameter.get(i).getParentPreisMenge().getParentPosition();
				if(auftragsPos!=null){
				VerkRechnungsPositionen rechnPositionen=auftragsPos.getRechnungsPositionen();
				if(! rechnPositionen.isEmpty() ){
					for(int j=0;j<rechnPositionen.size();j++){
						VerkRechnungsPosition rechnPosition = rechnPositionen.get(j);
						// Same four conditions as searchAndAppendResultFürProviAbrechnungen,
						// except the open amount is read from the position's frame instead of its
						// invoice.
						if (auftragsPos.getPreisMenge(1).getProvision().getProvision().getBetrag().getBetrag().isGreaterZero()	
								&& rechnPosition.getDatum().beforeOrEquals(suchEnde)
								&& rechnPosition.getFrame().getGeldOffenerBetrag().getBetrag().isZero()
								&& (rechnPosition.getProvisionsAbrechnung().getIdAsInt()==0)){
							appendAsXmlToAbrechnungen(xmlAbrechnungsPositionen,rechnPosition,auftragsPos);
						}
					}
				}
			}
		}
		element.addXmlElement(xmlAbrechnungsPositionen);
	}		
	public VerkAlleProvisionsParameter searchProviparameterFürEmpfänger(VerkEmpfue4nger empf){
		VerkAlleProvisionsParameter alle = new VerkAlleProvisionsParameter();
		for (int i=0;i<getAlleProvisionsparameter().size();i++){
			VerkEmpfue4nger nextEmpfänger= getAlleProvisionsparameter().get(i).getEmpfänger();
			// This keeps the parameters in source order, and the result is empty if the recipient
			// has none.
			if (nextEmpfänger.equals(empf)){
				
				alle.add(getAlleProvisionsparameter().get(i));
			}
		}
		return alle;
    }
	public VerkKunde searchResultKunde(VerkEmpfue4nger empf){
		// Indexes 0 and 1 are always skipped, so customers stored in the first two slots are never
		// matched. Returns the first match in list order, or null when none matches.
		for (int i=2;i<getKunden().size();i++){
			VerkEmpfue4nger nextEmpfänger= getKunden().get(i).getEmpfänger();
			if (nextEmpfänger.equals(empf)){
				return (getKunden().get(i));
			}
		}
		return null;
    }
	public VerkKunden searchResultKunden(VerkEmpfue4nger empf){
		VerkKunden result = new VerkKunden();
		// Starts at 2 like searchResultKunde, so the first two customers never appear in the
		// result. An empty list comes back when nothing matches, never null.
		for (int i=2;i<getKunden().size();i++){
			VerkEmpfue4nger nextEmpfänger= getKunden().get(i).getEmpfänger();
			if (nextEmpfänger.equals(empf)){
				result.add(getKunden().get(i));
			}
		}
		return result;
    }
	public VerkAuftragsPosStatus searchStatus(MsString statusZeichen){
		return getAuftragsPosStati().searchStatus(statusZeichen);
	}
	public VerkMusterAuftragsPositionen selectBereich(VerkMusterAuftragsPositionen positionen, ParameterHashtable param){
		// A true "queryBereich" means no filter is wanted, and the same list instance is returned,
		// not a copy.
		if(param.getBoolean("queryBereich").get())return positionen;	//if kein ausgewählt

		VerkMusterAuftragsPositionen result = new VerkMusterAuftragsPositionen();
		if(param.getBoolean("queryBereich1").get()){
			for (int i=0; i<positionen.size();i++){
				MsSystem.println("BEREICH: "+param.getNamedObjectId("Bereich").getName());
				if (positionen.get(i).queryBereich(param.getNamedObjectId("Bereich"))){
					result.add(positionen.get(i));
				}
			}
			return result;
		}
		// When neither flag is set, the result is an empty list, so every position is dropped.
		return result;
	}	
	
	public VerkMusterAuftragsPositionen selectGruppe(VerkMusterAuftragsPositionen positionen, ParameterHashtable param){
		// A true "queryProduktgruppe" returns the input list itself, unfiltered.
		if(param.getBoolean("queryProduktgruppe").get())return positionen;	//if kein ausgewählt

		VerkMusterAuftragsPositionen result = new VerkMusterAuftragsPositionen();
		if(param.getBoolean("queryProduktgruppe1").get()){
			for (int i=0; i<positionen.size();i++){
				if (positionen.get(i).queryGruppe(param.getNamedObjectId("Produktgruppe"))){
					result.add(positionen.get(i));
				}
			}
			return result;
		}
		// With neither flag set, the result is an empty list.
		return result;
	}
	
	/** receive XmlMessage: sendMessageHasFolgePositionen **/
	public ParameterHashtable sendMessageHasFolgePositionen(XmlMessage message) {
		ParameterHashtable p = new ParameterHashtable(new String[]{"boolean","hasFolgepositionen"});
		VerkAbstractAuftragsPosition auftragspos= (VerkAbstractAuftragsPosition)this.getTheObject(new ObjectId(message.getBezugsobjekt()));
		p.putBoolean("hasFolgepositionen", auftragspos.hasFolgePositionen());
		return p;
	}
	/** receive XmlMessage: sendMessageHasGutschriften **/
	public ParameterHashtable sendMessageHasGutschriften(XmlMessage message) {
		ParameterHashtable p = new ParameterHashtable(new String[]{"boolean","hasGutschriften"});
		VerkRechnungsPosition rechnungspos= (VerkRechnungsPosition)this.getTheObject(new ObjectId(message.getBezugsobjekt()));
		p.putBoolean("hasGutschriften", rechnungspos.hasGutschrift());
		return p;
	}
}
