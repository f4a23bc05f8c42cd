package beltavia.verkauf.komponente;

import beltavia.system.AusgabeDialogParameter;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class Verkauf extends VerkaufGenerated {
static Teamwork teamwork;

protected VerkMahnungen neueMahnungen;
// ------------------------------------------------------------------

public String getRangeAsString(MsDateRange meinRange) {
	// Relies on the date string holding at least one '.'; the slice starts after the first dot, so
	// the day part is dropped before the month and year are taken.
	int myCount=meinRange.getFrom().toString().indexOf(".");
	// Dots become slashes so the remaining month and year read as a compact label; if toString()
	// has no dot, indexOf gives -1 and the whole string is kept.
	String dateirState=meinRange.getFrom().toString().substring(myCount+1).replace('.','/');
	
	// Takes three characters, the month digits plus the following slash, so the label keeps the
	// separator between month and year.
	String proposalMounth=dateirState.substring(0, 3);
	// Only the last two characters of the year are kept; a string shorter than three characters
	// throws StringIndexOutOfBoundsException in the substring calls above.
	String proposalYear=dateirState.substring(dateirState.length()-2);
	
	return proposalMounth+proposalYear;
}
//------------------------------
public VerkAnschriftVerwendungsArt getRechnungAsArt() {
	return getVerkAnschriftVerwendungsArten().getRechnungAsArt();
	}
//-----------------------------------
//die Rechnungspositionen im Range oder auch im letzten Jahr
public VerkRechnungsPositionen getRechnungspositionenImRange(
		VerkRechnungsPositionen rechnungspositionen, MsDateRange range) {
	// Builds a new collection and leaves the passed positions unchanged; an empty input or a range
	// that matches nothing yields an empty list, never null.
	VerkRechnungsPositionen ng=new VerkRechnungsPositionen();
		for (int i=0;i<rechnungspositionen.size();i++) {
			if (range.dateWithin(rechnungspositionen.get(i).getDatum())) {
				ng.add(rechnungspositionen.get(i));
			}
		}
	return ng;
	}
//---------------------------------------
public VerkRechnungsPositionen getRechnungsPositionenOfLast2Years(VerkGeschue4ftsjahr actGeschue4ftsjahr) {
	// The business year's own range serves as the upper bound of the combined period.
	MsDateRange rng=actGeschue4ftsjahr.getTeamworkGeschäftsjahr().getZeitraum();
	// Starts from the year before the current business year so the result covers both years in a
	// single range.
	MsDateRange rngAll=rng.getLastYear();
	// The end date is widened to the current year's end; only the start of the previous-year range
	// is kept.
	rngAll.setTo(rng.getTo());
	return getAlleRechnungsPositionenFor(rngAll);
}
//-------------------------------
public VerkRechnungsPositionen getRechnungspositionenVorjahr(VerkRechnungsPositionen rechnungspositionen, MsDateRange range) {
	VerkRechnungsPositionen ng=new VerkRechnungsPositionen();
	// Filters against the range one year earlier, not the given range itself.
	MsDateRange rngVorjahr=range.getLastYear();
	for (int i=0;i<rechnungspositionen.size();i++) {

	if (rngVorjahr.dateWithin(rechnungspositionen.get(i).getDatum())) {
			ng.add(rechnungspositionen.get(i));
		}
	}

	return ng;
	}
//----------------------------------------------------------------

	public String getRohbogenEinzelkostenTextEins()		{
		// Index 2 of the calculation rules is taken to be the Rohbogen entry; reordering that list
		// changes which text is returned.
		return getEinzelkostenRechenvorschriften().get(2).getText1().get();
	}
//---------------------------------------
	public String getRohbogenEinzelkostenTextZwei()		{
		return getEinzelkostenRechenvorschriften().get(2).getText2().get();
	}
	//******************************************
	
	public SelectionTyp getSelectionTypFor(String selectionTypName) {

		// An unknown name maps to index 0, so this returns the first selection type rather than
		// failing.
		return getSelectionTypen().get(getSelectionTypIndexFor(selectionTypName));
}
//--------------------------------------------
	/***Setzt voraus, dass die Klasse selectionTyp unveränderlich ist, d.h. die Typen fest in der Datenbank festgelegt sind
	 ** Die Zuordnung muss auch die Namen der UserParameterFrames enthalten. 
	 */
public int getSelectionTypIndexFor(String selectionTypName) {

	// 0 is the fallback for any name not listed; a null name throws NullPointerException on
	// equals.
	int erg=0; 
	// Both the selection frame and its user-parameter frame map to the same index, so each pair
	// shares one selection type.
	if ((selectionTypName.equals("VerkaufAuftraegeAuswaehlenFrame"))|| (selectionTypName.equals("VerkaufAuftraegeAuswaehlenUserParameterFrame"))) {erg=1;}
	if ((selectionTypName.equals("VerkaufLieferungenAuswaehlenFrame"))|| (selectionTypName.equals("VerkaufLieferungenAuswaehlenUserParameterFrame"))) {erg=2;}
	if ((selectionTypName.equals("VerkaufRechnungenAuswaehlenFrame"))|| (selectionTypName.equals("VerkaufRechnungenAuswaehlenUserParameterFrame"))) {erg=3;}
	if ((selectionTypName.equals("VerkaufGutschriftenAuswaehlenFrame"))|| (selectionTypName.equals("VerkaufGutschriftenAuswaehlenUserParameterFrame"))) {erg=4;}

	return erg;
}
//**************************************************************************
public VerkSerien getSerienOhneDefault() {
		VerkSerien ng= new VerkSerien(); 
			for (int i=0;i<getSerien().size();i++) {
				// Leaves out the default series so callers only see entries that were actually
				// created.
				if (getSerien().get(i).isDefaultObject()==false) {
				ng.add(getSerien().get(i));
			}
		}
		return ng;} 
//------------------------------------------------------------------
public MsObject getSqlParent() {
	return parent();
	}
//------------------------------------------------------------------
public MsDate getTagesDatumOLD() {
		return getFirma().getTagesDatum();
	}
//--------------------------------------------------------------------

public static Teamwork getTeamwork() {
		return teamwork;
	}
//------------------------------------------
public VerkTerminArt getTerminArt (String name){
	  for (int i=0;i<getTerminArten().size();i++) {
		  // Matching ignores case; the first match wins when names differ only by case.
		  if (getTerminArten().get(i).getString().get().equalsIgnoreCase(name)) {
			  return getTerminArten().get(i);
		  }
	  }
	// Callers must handle null when no appointment type has this name.
	return null;
  }
//--------------------------------------------------------
	public NamedObjectIds getTerminArtenAsNamedObjectIds() {
	  NamedObjectIds ng= new NamedObjectIds(); 
	  // The "alle" entry with id 0 is always first, ahead of the real appointment types, so a
	  // choice of "all" can be told apart by its id.
	  NamedObjectId obj=new NamedObjectId("alle", "alle", 0);//Sonderfalloption
	  ng.add(obj);
	  for (int i=0;i<getTerminArten().size();i++) {
	  	ng.add(getTerminArten().get(i).asNamedObjectId());
	  }
	return ng;
	  
  }
//---------------------------------------------------------------
  public VerkTextbausteinDokumente getTextbausteinDokumente() {
		return getStammdaten().getTextbausteinDokumente();
	}
//---------------------------------------------------------------
  public VerkTextbausteine getTextbausteine() {
		return getStammdaten().getTextbausteine();
	}
  //---------------------------------------------------------------
  public VerkTextbausteinVarianten getTextbausteinVarianten() {
		return getStammdaten().getVerkTextbausteinVarianten();
	}
//------------------------------------------------------------
public ParameterHashtable getTheDataFirmenstammPreisgestaltungEinzelkosten() {
		 // The type/name pairs declare the keys that are filled below; a key put without a
		 // matching declaration here would not fit the table layout.
		 ParameterHashtable ht=new ParameterHashtable(
	             new String[]{
	                     "String","vorstufeEinzelkostenTextEins",
	                     "String","plattenkopieEinzelkostenTextEins",
	                     "String","rohbogenEinzelkostenTextEins",
	                     "String","druckEinzelkostenTextEins",
	                     "String","weiterverarbeitungEinzelkostenTextEins",
	                     "String","buBiEinzelkostenTextEins",
	                     "String","versandEinzelkostenTextEins",
	                     "String","autorenkorrekturEinzelkostenTextEins",
	                     "String","papierkostenEinzelkostenTextEins",
	                     "String","direkteingabeEinzelkostenTextEins",
	                     });
	         ht.putString("vorstufeEinzelkostenTextEins",this.getVorstufeEinzelkostenTextEins());
	         ht.putString("plattenkopieEinzelkostenTextEins",this.getPlattenkopieEinzelkostenTextEins());
			  ht.putString("rohbogenEinzelkostenTextEins", this.getRohbogenEinzelkostenTextEins());
		 	  ht.putString("druckEinzelkostenTextEins",this.getDruckEinzelkostenTextEins());
		      ht.putString("weiterverarbeitungEinzelkostenTextEins",this.getWeiterverarbeitungEinzelkostenTextEins());
		      ht.putString("buBiEinzelkostenTextEins", this.getBuBiEinzelkostenTextEins());
		      ht.putString("versandEinzelkostenTextEins", this.getVersandEinzelkostenTextEins());
		      ht.putString("autorenkorrekturEinzelkostenTextEins", this.getAutorenkorrekturEinzelkostenTextEins());
		      ht.putString("papierkostenEinzelkostenTextEins", this.getPapierkostenEinzelkostenTextEins());
		      ht.putString("direkteingabeEinzelkostenTextEins", this.getDirekteingabeEinzelkostenTextEins());
		
			 return ht;
	}
//----------------------------------------------x
public ParameterHashtable getTheDataFor(String dialogName,String clientName) {
//Enables to initialise Data for the named dialog frame
	
	MsSystem.println("Verkauf getTheDataFor: "+dialogName);
	ParameterHashtable ht;
// Dialog names are compared exactly here, while the statistics branches further down ignore case.
if(dialogName.equals("FirmenstammPreisgestaltungEinzelkostenFrame")) {
	ht=getTheDataFirmenstammPreisgestaltungEinzelkosten();
	}
else if(dialogName.equals("VerkaufKundenauswahlFrame")) {
	ht=getTheDataForVerkaufKundenauswahl(clientName);
}
else if(dialogName.equals("KundenstammKundendatenFrame")) {
	ht=getTheDataForKundenstammKundendaten(clientName);
}
else if(dialogName.equals("QuicktexteBearbeitenFrame")) {
	ht=getTheDataForQuicktexteBearbeiten();
}
else if(dialogName.equals("QuicktexteUebernehmenFrame")) {
	ht=getTheDataForQuicktexteUebernehmen();	
}
else if(dialogName.equals("VerkNeuerKundeFrame")) {
	ht=getTheDataForNeuerKunde();
}
else if(dialogName.equals("VerkaufMahnungenErstellenFrame")) {
	ht=getTheDataForVerkaufMahnungenErstellen();
}
else if(dialogName.equals("ArtikelgruppenFrame")) {
	ht=getTheDataForArtikelgruppen();  
}
else if(dialogName.equals("ArtikelverwaltungArtikelstammFrame")) {
	ht=getTheDataForArtikelverwaltungArtikelstamm();
}
else if(dialogName.equals("VerkaufMahnKundenauswahlFrame")) {
	ht=getTheDataForVerkaufMahnKundenauswahl();
}
else if(dialogName.equals("MusterauftragBearbeitenAuswahlMusteraufträgeFrame")) {
	ht=getTheDataForMusterauftragBearbeitenAuswahlMusterauftraege();
}
else if(dialogName.equals("VerkTextbausteineBearbeitenFrame")) {
	ht=getTheDataForTextbausteineBearbeiten();
}
else if(dialogName.equals("VerkNeuerTextbausteinFrame")) {
	ht=getTheDataForNeuerTextbaustein();
}
else if(dialogName.equals("AusgabeDialogMahnungFrame")) {
	ht=getTheDataForAusgabeDialogMahnung();
}
else if(dialogName.equals("VerkaufAuftragsvorschlägeBearbeitenFrame")) {
	ht=getTheDataForVerkaufAuftragsvorschlägeBearbeiten();
}
else if(dialogName.equals("AusgabedialogErtraegeProKundeFrame")) {
	// The three earnings dialogs per customer, month and group share one data set.
	ht=getTheDataForAusgabeErträge();
}
else if(dialogName.equals("AusgabedialogErtraegeProMonatFrame")) {
	ht=getTheDataForAusgabeErträge();	
}
else if(dialogName.equals("AusgabedialogErtraegeProGruppeFrame")) {
	ht=getTheDataForAusgabeErträge();
}
else if(dialogName.equals("AusgabedialogListeNichtFakturierterAuftraegeFrame")) {
	ht=getTheDataForAusgabeListeNichtFakturierterAufträge();
}
else if(dialogName.equals("AusgabedialogTermineFrame")) {
	ht=getTheDataForAusgabeTermine();
}
else if(dialogName.equals("VerkaufVorgangSuchenFrame")) {
	ht=getTheDataForVerkaufVorgangSuchen();
}
else if(dialogName.equals("VerkaufDebitorSuchenFrame")) {
	ht=getTheDataForVerkaufDebitorSuchen();
}
else if((dialogName.equals("VerkaufBereicheFrame") ) ||(dialogName.equals("VerkaufBereicheZuErlösgruppenFrame") )) {
	ht=getTheDataForBereich();  
}
else if(dialogName.equals("VerkaufErlösgruppenFrame")) {
	ht=getTheDataForErlös();  
}
else if(dialogName.equals("VerkaufAngeboteAuswaehlenUserParameterFrame")) {
	ht=getTheDataForVorgängeAuswählenWithStatus(dialogName,clientName,false);  //with False
}
else if(dialogName.equals("VerkaufAuftraegeAuswaehlenUserParameterFrame")) {
	ht=getTheDataForVorgängeAuswählenWithStatus(dialogName,clientName,false);  //with False
}
else if(dialogName.equals("VerkaufLieferungenAuswaehlenUserParameterFrame")) {
	ht=getTheDataForVorgängeAuswählenWithStatus(dialogName,clientName,false);  //with False
}
else if(dialogName.equals("VerkaufRechnungenAuswaehlenUserParameterFrame")) {
	ht=getTheDataForVorgängeAuswählenWithStatus(dialogName,clientName,false);  //with False
}
else if(dialogName.equals("VerkaufGutschriftenAuswaehlenUserParameterFrame")) {
	// The credit-note dialog uses getTheDataForVorgängeAuswählen, not the WithStatus variant used
	// by the other selection dialogs.
	ht=getTheDataForVorgängeAuswählen(dialogName,clientName,false);  //with False
}
else if(dialogName.equals("ListeNichtFakturierterAuftraegeFrame")) {
	ht=getTheDataForListeNichtFakturierterAufträge();
}
else if (dialogName.equalsIgnoreCase("VerkStatistikErlösProGruppeFrame")) {
	ht=getTheDataForStatistikErlösProGruppe();  
}
else if (dialogName.equalsIgnoreCase("VerkStatistikAuftragshöheFrame")) {
	ht=getTheDataForStatistikAuftragshöhe();  
	}
else if (dialogName.equalsIgnoreCase("VerkStatistikErlösProKundeFrame")) {
	// The earnings-per-customer statistic is filled by the turnover-per-customer method.
	ht=getTheDataForStatistikUmsatzProKunde();  
	}
else if (dialogName.equalsIgnoreCase("VerkStatistikAngeboteFrame")) {
	ht=getTheDataForStatistikAngebote();  
	}
else if (dialogName.equalsIgnoreCase("VerkStatistikErlösProPlzGebietFrame")) {
	ht=getTheDataForStatistikErlösProPlzGebiet();  
}
else {
	// Any dialog not listed falls back to the single-argument overload, and the client name is
	// dropped.
	ht=getTheDataFor(dialogName);
}
return ht;
}
//---------------------------------------------------------------------
public ParameterHashtable getTheDataFor(XmlMessage msg) {
	// Unpacks the message and routes it through the same dialog dispatch.
	return getTheDataFor(msg.getDialog(), msg.getClient());
}
//-------------------------------
public ParameterHashtable getTheDataForArtikelgruppen(){
          
          ParameterHashtable ht=new ParameterHashtable(
                  new String[]{
                  		  "NamedObjectIds","alleArtikelgruppen",
                          "NamedObjectId","Artikelgruppen"
                          });
                
          ht.putNamedObjectIdsAndId("alleArtikelgruppen", "Artikelgruppen",getArtikelGruppen().asNamedObjectIds());
          return ht;
         
      }
//---------------------------------------------------------------------

public ParameterHashtable getTheDataForArtikelverwaltungArtikelstamm() {
         
         ParameterHashtable ht=new ParameterHashtable(
                 new String[]{
                 		  "NamedObjectIds","alleArtikel",
                         "NamedObjectId","artikel"
                         });              
         // The first article is left out of the selectable list.
         ht.putNamedObjectIdsAndId("alleArtikel","artikel",this.getArtikelOhneErsten().asTableIds("alleArtikel"));
         return ht;
        
     }
//-------------------------------------------------------------
public ParameterHashtable getTheDataForAusgabeDialogMahnung(){
	
    AusgabeDialogParameter ausgabeDialogParameter= new AusgabeDialogParameter();
    // Shared output parameters are fetched first and merged in below, so this table carries both
    // the common and the reminder-specific fields.
    ParameterHashtable paHt=ausgabeDialogParameter.getTheDataForAusgabeDialogParameter(getVerkauf().getKomponente(), this);
    
    ParameterHashtable ht=new ParameterHashtable(
    	     new String[]{
    	     		  "NamedObjectIds","alleKunden",
    	             "NamedObjectId","kunden",
    	             "Boolean","beliebigeKunden",
    	             "Boolean","bestimmterKunde",
    	             "String","einBestimmterKunde",
    	             
    	             "NamedObjectId","waehrung",
		    	     "NamedObjectIds","alleWaehrungen",
		    	     
		    	     "NamedObjectId","bankKonten",
		    	     "NamedObjectIds","alleBankKonten"
    	             });
       ht.addTable(paHt); 
       ht.putNamedObjectIdsAndId("alleBankKonten", "bankKonten",createNachrichtAnGVgetUnsereBankkonten());
       // Uses the customers of the current reminder run; neueMahnungen must already be set,
       // otherwise this throws NullPointerException.
       ht.putNamedObjectIdsAndId("alleKunden","kunden",neueMahnungen.getKunden().asTableIds());
       ht.putNamedObjectIdsAndId("alleWaehrungen","waehrung",getVerkauf().getFirma().getWährungen().asNamedObjectIds());
       // Defaults to any customer, with the specific-customer option off and its name empty.
       ht.putBoolean("beliebigeKunden", new MsBoolean(true));
       ht.putBoolean("bestimmterKunde", new MsBoolean(false));
       ht.putString("einBestimmterKunde", "");
       return ht;
   }
//------------------------------
public ParameterHashtable getTheDataForAusgabeErträge(){
    AusgabeDialogParameter ausgabeDialogParameter= new AusgabeDialogParameter();
    ParameterHashtable paHt=ausgabeDialogParameter.getTheDataForAusgabeDialogParameter(getKomponente(), this);
    ParameterHashtable ht=new ParameterHashtable(
    	     new String[]{
    	             "Datum","vonDatum",
    	             "Datum","bisDatum",
    	             "Boolean","queryTagespreis",
    	             "Boolean","queryListenpreis"
    	        });
       // Preset to last month; the range is fetched twice, once for each end.
       ht.putDatum("vonDatum", getZeitraumLastMonth().getFrom());
       ht.putDatum("bisDatum", getZeitraumLastMonth().getTo());
       // Both price query flags start with MsBoolean's default value.
       ht.putBoolean("queryTagespreis", new MsBoolean());
       ht.putBoolean("queryListenpreis", new MsBoolean());
       ht.addTable(paHt); 
       return ht;}
//-------------------------------
public ParameterHashtable getTheDataForAusgabeListeNichtFakturierterAufträge(){
	AusgabeDialogParameter ausgabeDialogParameter= new AusgabeDialogParameter();
    return ausgabeDialogParameter.getTheDataForAusgabeDialogParameter(getKomponente(), this);
}
//--

public ParameterHashtable getTheDataForAusgabeTermine(){
	AusgabeDialogParameter ausgabeDialogParameter= new AusgabeDialogParameter();
    ParameterHashtable paHt=ausgabeDialogParameter.getTheDataForAusgabeDialogParameter(getKomponente(), this);
    
    ParameterHashtable ht=new ParameterHashtable(
    	     new String[]{
    	     	"Datum","vonDatum",
  	         	"Datum","bisDatum",
  	         	"NamedObjectId","terminarten",
	         	"NamedObjectIds","alleTerminarten"					  		 
    	        });
       // Appointments default to the coming month.
       ht.putDatum("vonDatum", this.getZeitraumNextMonth().getFrom());
       ht.putDatum("bisDatum", this.getZeitraumNextMonth().getTo());
       ht.putNamedObjectIdsAndId("alleTerminarten", "terminarten", getTerminArtenAsNamedObjectIds());
       ht.addTable(paHt); 
       return ht;}
//---------------------------------------------
	public ParameterHashtable getTheDataForBereich(){
	          
	          ParameterHashtable ht=new ParameterHashtable(
	                  new String[]{
	                  		  "NamedObjectIds","erloesbereiche",
	                          "NamedObjectId","erloesbereich"
	                          });
	                
	          // Default entries are left out so they cannot be chosen or edited.
	          ht.putNamedObjectIdsAndId("erloesbereiche", "erloesbereich",getErlösBereicheWithoutDefault().asTableIds());
	          return ht;
	}
//---------------------------------------------
	public ParameterHashtable getTheDataForErlös(){
	          
	          ParameterHashtable ht=new ParameterHashtable(
	                  new String[]{
	                  		  "NamedObjectIds","erloesgruppen",
	                          "NamedObjectId","erloesgruppe"
	                          });
	                
	          ht.putNamedObjectIdsAndId("erloesgruppen", "erloesgruppe",getErlösGruppenWithoutDefault().asTableIds());
	          return ht;
	}
//-----------------------------------------------------
public ParameterHashtable getTheDataForKundenstammKundendaten(String kundeKey){
       // Resolves the key to a customer and hands it to the customer-data builder; how an unknown
       // key is handled depends on getKundeFor.
       ParameterHashtable ht=getTheDataForVerkaufKunden(getKundeFor(kundeKey));
       return ht;
}
//------------------------------------------------------
public ParameterHashtable getTheDataForKundenstammKundendaten(VerkKunde kunde){
          
          ParameterHashtable ht=new ParameterHashtable(
                  new String[]{
                  		  "NamedObjectIds","alleKunden",
                          "NamedObjectId","kunden",
                          "String","sortiertNach"
                          });
         
         
          // The list follows the configured sort order, and sortiertNach tells the dialog which
          // order that is.
          ht.putNamedObjectIds("alleKunden",getKunden().getKundenSortedBySortierfolge().asNamedObjectIds());
          // A null customer throws NullPointerException here.
          ht.putNamedObjectId("kunden",kunde.asNamedObjectId());
          ht.putString("sortiertNach",getKunden().compareObjectAsString());
          return ht;
         
      }
}
