/*
 * Holds the recorded actual data of one activity and derives its time and costs from it. Every
 * constructor first chains to the no-argument one, then sets the parent and registers the object
 * with MsSystem's database, then fills the fields either from a page hashtable or from single
 * values. Time is the number of time blocks multiplied by the block length in the Nachkalkulation
 * parameters, and wage and place costs are computed from hourly rates and that time. A reversal
 * path stores a negated block count and sets the storniert flag. Pipe- or space-separated text
 * keys describe the record for tables and info output.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.Tue4tigkeitsDataGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.ParameterHashtable;

/** 
 Erfasste Istdaten einer Tätigkeit:
 kostenstelle, mitarbeiter, tätigkeit, zeitbedarf, lohn- und platzkosten
 **/
public class Tue4tigkeitsData extends Tue4tigkeitsDataGenerated {

/**
 * Every other constructor chains here through this(), so each instance starts with the deleted
 * flag set to false before a parent or any data is assigned.
 */
public Tue4tigkeitsData() {
    
_isGelöscht = new MsBoolean(false);
}




/**
 * Only the database id is assigned here; no parent is set and the object is not added to the
 * database.
 */
public Tue4tigkeitsData(Integer dbId) {

this();

this.setId(dbId);

}




/**
 * The parent is set before addObject, so the object is registered with its parent already in
 * place.
 */
public Tue4tigkeitsData(MsObject parentSql) {
    
this();
this.setParent(parentSql);
MsSystem.getDatabase().addObject(this);
}






/** 
 Konstruktor für Stornodaten
 **/
public Tue4tigkeitsData(MsObject parentSql, TageszettelEingabeTue4tigkeit tageszettelEingabeTue4tigkeit) {

	// Reads its page data from the given daily-sheet entry instead of a hashtable argument and
	// stores it through the reversal path, which ends with updateDatabase.
	this();
	
	parent( parentSql);
	MsSystem.getDatabase().addObject(this);

	storeTheDataForTätigkeitsDataStorno(tageszettelEingabeTue4tigkeit.getThePageDataForBetriebsdatenErfassenFertigung());

}








/**
 * Konstruktor
 */
public Tue4tigkeitsData(MsObject parentSql, ParameterHashtable dataFromSpecialDialogPage) {

	this();



	// The object is registered with the database before the store step, which finishes with
	// updateDatabase.
	this.setParent(parentSql);

	MsSystem.getDatabase().addObject(this);

	

	storeTheDataForTätigkeitsData(dataFromSpecialDialogPage);

}






/** 
 @return das AusfallZeit
 **/
public MsTime getAusfallZeit() {
   
// Splits the actual time by the activity's Ausfallzeit flag: for a downtime activity the whole
// time is returned here and getFertigungsZeitbedarf returns an empty MsTime, and for any other
// activity it is the reverse.
if( getTätigkeit().getIsAusfallzeit().get()){	
	return  getIstZeitbedarf();
} else {
	return new MsTime() ;
}
      
}  







/** 
 @return das FertigungsZeitbedarf
 **/
public MsTime getFertigungsZeitbedarf() {


if( ! getTätigkeit().getIsAusfallzeit().get()){	
	return  getIstZeitbedarf();
} else {
	return new MsTime() ;
}

  }  







/** 
 @return das IstKosten
 **/
public MsAmount getIstKosten() {

	 // The parameter is read on every call, so a change applies to all records on their next read.
	 // With place-cost orientation, wage 120.00 and place 80.00 give 200.00; otherwise only
	 // 120.00.
	 Nachkalkulationsparameter  nkParameter =Nachkalkulation.getInstance().getNachkalkulationsParameter();
	
	 if( nkParameter.getIsPlatzkostenOrientiert().get()){
		
	     	return  MsAmount.sumOf( getLohnKosten(), getPlatzKosten( ));
	 
    } else {
     	return  getLohnKosten();
   }
  	
}



  






/** 
 @return das IstZeitbedarf
 **/
public MsTime getIstZeitbedarf() {
    
	// Goes through the overriding getZeitbedarf, so the plausibility cap further down applies here
	// too.
	return getZeitbedarf();
	
}







public void initTätigkeit() {

 
}




public boolean isEigenfertigung() {
    
// No branch exists: every record counts as own production, which getIstEigenfertigungKosten relies
// on.
return true;
}   







/** 
 @return das LohnKostenFürZeit
 **/
public MsAmount getLohnKostenFürZeit() {
  	
	// Uses the employee's hourly rate with the current time, applies the wage surcharge to that
	// amount and rounds only the final value, so employee, time and surcharge must already be set
	// when this is called.
	return  MsAmount.addProzent( MsAmount.calcLohn(getMitarbeiter().getStundensatz(), getZeitbedarf()), 
	  										getLohnzuschlag().getZuschlag()).round();	
}



 








/** 
 @return das Mitarbeiter
 **/
public Mitarbeiter getMitarbeiter() {
    	
		// The referenced employee is loaded through queryLoadObject on every call before the field
		// is returned.
		MsSystem.getDatabase().queryLoadObject( _mitarbeiter);

return  _mitarbeiter;
}







/** 
 @return das PlatzKostenFürZeit
 **/
public MsAmount getPlatzKostenFürZeit() {

	// Uses the cost center's hourly rate with the same time as the wage costs, but no surcharge is
	// applied.
	return  MsAmount.calcLohn(getKostenstelle().getStundensatz(), getZeitbedarf()).round();

}









/** 
 @return das SqlParent
 **/
public MsObject getSqlParent() {
          	
  return parent();
   
}






/** 
 @param anzahlZeitBloecke - Anzahl der erfassten Zeitblöcke
 @return das Zeit
 **/
public MsTime getZeit( MsInteger anzahlZeitBloecke) {

	 // Seconds are blocks times block length, for example 3 blocks of 900 seconds give 2700
	 // seconds; the int product wraps on overflow for very large counts.
	 Nachkalkulation nachkalkulation = Nachkalkulation.getInstance();
	
	 // zeitblock
	 Nachkalkulationsparameter  nkParameter = nachkalkulation.getNachkalkulationsParameter();
	
	 MsTime zeitblock = nkParameter.getZeitBlock();
	 
	 int zeitblockSeconds =  zeitblock.getSeconds() ;
	 
	 int anzahlSekunden = (anzahlZeitBloecke.get() * zeitblockSeconds);
		
	return new MsTime(anzahlSekunden);

}



public int getZeitbedarfNegativ(){
	
	// Negates the capped time, so 2700 seconds give -2700.
	return -  getZeitbedarf().getSeconds();



}





public int getZeitBlöckeNegativ(MsInteger anzahlZeitBloecke ){
	
	// Only negates the passed count; no field of the record is read.
	return -  anzahlZeitBloecke.get() ;



}


public int getZeiteinheiten(){
	
 	// Integer division truncates: 2700 seconds with a 900-second block give 3 units, 2000 seconds
 	// give 2. A block length of zero seconds throws an ArithmeticException.
 	return
 		getZeitbedarf().getSeconds() 
		/  
		Nachkalkulation.getInstance().getNachkalkulationsParameter().getZeitBlock().getSeconds();


}




public int getZeiteinheitenNegativ(){
	
 	// The factor -1 is applied after the truncating division, so 2000 seconds with a 900-second
 	// block give 2 and then -2.
 	return
 		getZeitbedarf().getSeconds() 
		/  
		Nachkalkulation.getInstance().getNachkalkulationsParameter().getZeitBlock().getSeconds() * -1;


}




/** 
 @param anzahlZeitBloecke - Anzahl der erfassten Zeitblöcke
 @return das ZeitNegativ
 **/
public MsTime getZeitNegativ( MsInteger anzahlZeitBloecke) {

	 // Same arithmetic as getZeit(MsInteger) but with negated seconds: 3 blocks of 900 seconds
	 // give an MsTime of -2700.
	 Nachkalkulation nachkalkulation = Nachkalkulation.getInstance();
	
	 // zeitblock
	 Nachkalkulationsparameter  nkParameter = nachkalkulation.getNachkalkulationsParameter();
	
	 MsTime zeitblock = nkParameter.getZeitBlock();
	 
	 int zeitblockSeconds =  zeitblock.getSeconds() ;
	 
	 int anzahlSekunden = (anzahlZeitBloecke.get() * zeitblockSeconds);
		
	return new MsTime(- anzahlSekunden);

}












/** 
 @return das InfoString
 **/
public String infoString() {
    
	// Joins order-costing number, cost center number, activity number, activity designation and
	// time, separated by single spaces.
	return 
	
	(new StringBuffer( 
	
		 					     //  über (über) komponente      
	                           getAuftragsNachkalkulation().getNummer()  
	                           
	                           + " "
	                               
	              
	                           + getKostenstelle().getNummer().toString()   	   // kostenstelle 
	                   
	                           + " " 
	                            
	                           + getTätigkeit().getNummer().toString()   	
	                               
	                           + " " 
	                            
	                           + getTätigkeit().infoStringNurBezeichnung()
	                     	   + " " 
	                            
	                           + getZeitbedarf ()
	    )).toString();
	
}




public static void main(String args[]) {

      	
          
          // Only builds an empty instance and prints its toString.
          Tue4tigkeitsData x = new Tue4tigkeitsData();
          
          
          
          System.out.println("Dummy: " + x.toString());

    	
}   // End of main










/** 
 @param pageDataHashtable - Daten der Erfassungsseite
 **/
public  void storeTheDataForTätigkeitsData(ParameterHashtable pageDataHashtable){


	
	// Reads the entry-page keys; the three casts require the objects behind those ids to be a
	// Kostenstelle, a Mitarbeiter and a Tue4tigkeit.
	setDatum(pageDataHashtable.getDatum("erfassungsdatum"));
      	
    
	setKostenstelle((Kostenstelle) pageDataHashtable.getTheObjectFromNamedObjectId("kostenstellennummer"));	
	setMitarbeiter((Mitarbeiter) pageDataHashtable.getTheObjectFromNamedObjectId("personalnummer"));
	setTätigkeit((Tue4tigkeit) pageDataHashtable.getTheObjectFromNamedObjectId("positionsnummer"));

	// The same block count is stored as ZeitBlöcke and converted to seconds through the
	// fixed-decimal getZeit, so fractional block counts are accepted.
	setZeitBlöcke(pageDataHashtable.getFixedDecimal("anzahlErfassungszeitbloecke"));
 	setZeitbedarf( getZeit(pageDataHashtable.getFixedDecimal("anzahlErfassungszeitbloecke")));	
	setLohnzuschlag((Lohnzuschlag) pageDataHashtable.getTheObjectFromNamedObjectId("lohnzuschlag"));
	
  	// Costs are computed only after employee, cost center, time and surcharge are set, because
  	// both cost getters read those fields; moving these lines up would compute from values that
  	// are not yet in place.
  	setLohnKosten(getLohnKostenFürZeit());
	setPlatzKosten(getPlatzKostenFürZeit());
	// Regular entries are marked as not reversed; the reversal path sets true.
	setIsStorniert(new MsBoolean(false));



	// Persisting comes last, so the database receives the fully computed record.
	updateDatabase();


}








/** 
 @param pageDataHashtable - Daten der Erfassungsseite
 **/
public  void storeTheDataForTätigkeitsDataStorno(ParameterHashtable pageDataHashtable){


	
	setDatum(pageDataHashtable.getDatum("erfassungsdatum"));
      	
    
	setKostenstelle((Kostenstelle) pageDataHashtable.getTheObjectFromNamedObjectId("kostenstellennummer"));	
	setMitarbeiter((Mitarbeiter) pageDataHashtable.getTheObjectFromNamedObjectId("personalnummer"));
	setTätigkeit((Tue4tigkeit) pageDataHashtable.getTheObjectFromNamedObjectId("positionsnummer"));




	setZeitBlöcke(pageDataHashtable.getFixedDecimal("anzahlErfassungszeitbloecke"));
	// The stored block count is negated in place, so 3 blocks become -3.
	getZeitBlöcke().mul( -1);

 	// Here the time is parsed from the page's duration text instead of being computed from the
 	// blocks, and it is not negated, so the costs below follow that time.
 	setZeitbedarf( new MsTime(pageDataHashtable.getString("zeitdauerDerErfasstenZeitbloecke")));	
	setLohnzuschlag((Lohnzuschlag) pageDataHashtable.getTheObjectFromNamedObjectId("lohnzuschlag"));
	
  	setLohnKosten(getLohnKostenFürZeit());
	setPlatzKosten(getPlatzKostenFürZeit());

	setIsStorniert(new MsBoolean(true));



	updateDatabase();


}






/** 
 @return das TabelleName
 **/
public String tableName() {

	// Builds a pipe-separated key: "Ist", department, cost center number, cost center name,
	// activity number, designation and time.
	return ( new StringBuffer(
	                                    "Ist" 
	                                    + "|"
	                                    
	                                    + getKostenstelle().getAbteilung().infoString()  
	                                    + "|"
	                                    
	                                    + getKostenstelle().getNummer().toString()   	// kostenstelle 
	                                    + "|" 
	                                     
	                                    + getKostenstelle().getName()   	
	                                    + "|" 
	                                     
	                                    + getTätigkeit().getNummer().toString()   	
	                                    + "|" 
	                                     
	                                    + getTätigkeit().infoStringNurBezeichnung()
	                                    + "|" 
	                                     
	                                    + getZeitbedarf()	
	)).toString();	
	



}  





/** 
 Konstruktor mit Einzelwerten
 **/
public Tue4tigkeitsData(MsObject parentSql, Tue4tigkeit tätigkeitSoll, MsInteger persNummer,
													Kostenstelle kostenstelle,      MsDate datum,
													MsTime zeit,                    MsAmount platzKosten,
													Lohnzuschlag lohnzuschlag) {

	// Employee is looked up by personnel number through Nachkalkulation.searchMitarbeiter. Place
	// costs are taken as given rather than computed, wage costs are not set, and no updateDatabase
	// call follows.
	this();     
	this.setParent(parentSql);
	  
	MsSystem.getDatabase().addObject(this);

	 this.setTätigkeit(tätigkeitSoll);
 
	
	this.setMitarbeiter(Nachkalkulation.getInstance().searchMitarbeiter (persNummer));
	
	this.setKostenstelle(kostenstelle);

	this.setDatum( datum);

	this.setZeitbedarf( zeit);
	this.setPlatzKosten( platzKosten);
	this.setLohnzuschlag(lohnzuschlag);
	
	setIsStorniert( false );

}






/** 
 Konstruktor mit Einzelwerten einschließlich Lohnkosten
 **/
public Tue4tigkeitsData(MsObject parentSql, Tue4tigkeit tätigkeit, MsInteger persNummer,
												    Kostenstelle kostenstelle,      MsDate datum,
												  MsTime zeit,                    MsAmount platzKosten,          MsAmount lohnKosten,
												Lohnzuschlag lohnzuschlag) {

	// Like the constructor above, but wage costs are also taken as given rather than computed from
	// rate and time.
	this();
	
	
	this.setParent(parentSql);
	  
	MsSystem.getDatabase().addObject(this);

	 this.setTätigkeit(tätigkeit);
 
	
	this.setMitarbeiter(Nachkalkulation.getInstance().searchMitarbeiter (persNummer));
	
	this.setKostenstelle(kostenstelle);

	this.setDatum( datum);

	this.setZeitbedarf( zeit);
	this.setPlatzKosten( platzKosten);
	this.setLohnKosten(lohnKosten);
	this.setLohnzuschlag(lohnzuschlag);
	
	setIsStorniert( false );

}














/** 
 Umparken des Datums auf ein vierstelliges Jahr
 **/
public MsDate fromDate(MsDate   erstellungsdatum)
{

	// Expects the date's string form to split at dots into day, month and year, with the year in
	// the third part.
	String[] teile = MsSystem.asSubstrings('.',String.valueOf(erstellungsdatum)) ;
	String jahr = "" ;
	String zusammensetzung   = "";

	// Two-digit years above 70 go to the 1900s, so "12.03.85" becomes "12.03.1985". Years 1 to 9
	// get the prefix "200", so "5" or "05" becomes "2005". Every other value, including 0 and 10
	// to 70, is added to the year 2000, so "15" becomes "2015".
	if( new MsInteger( teile[2]).get() > 70)
	{
		zusammensetzung   = teile[0] + "." + teile[1] + "."  + "19" + teile[2];
	} else {
		if( (new MsInteger( teile[2]).get() < 10) 
					&&  
			(new MsInteger( teile[2]).get() > 0))
		{
			zusammensetzung   = teile[0] + "." + teile[1] + "."  + "200" + new MsInteger( teile[2]).get();
		} else {
				zusammensetzung   = teile[0] + "." + teile[1] + "."  + (2000 + new MsInteger( teile[2]).get()) ;
		}
	}

	// A new date is built from the assembled text; the passed date is not changed by this method.
	MsDate tmp = new MsDate(zusammensetzung  ) ;

	return 
	tmp;
}







/** 
 @return das IstEigenfertigungKosten
 **/
public MsAmount getIstEigenfertigungKosten() {
   
	// Same value as getIstKosten, matching isEigenfertigung, which is always true.
	return getIstKosten();
}  







/** 
 @return das Einzelkosten
 **/
public boolean isEinzelkosten() {

	return false;

}









/** 
 Diese Methode updated das Datum der Tätigkeit
 **/
public void updateTätigkeitsDatum() {

	// The date's own string form is parsed back into the same date object with fromDosDate and
	// then written to the database; the println prints only the label.
	String DBCalDat = String.valueOf(getDatum())  ;
	MsSystem.println( "DATUM: ");
	getDatum().fromDosDate( DBCalDat);
	updateDatabase();
}



     








/** 
 Konstruktor mit Tageszetteleingabe
 **/
public Tue4tigkeitsData(MsObject parentSql, 
								                                                            ParameterHashtable pageDataHashtable,
								                                                            TageszettelEingabeTue4tigkeit tageszettelEingabeTue4tigkeit) {
    
this();

	this.setParent(parentSql);
  	MsSystem.getDatabase().addObject(this);
	 

    // The daily-sheet entry is linked before the store step, so the link is already set when that
    // step ends with updateDatabase.
    setTageszetteleingabetätigkeit(tageszettelEingabeTue4tigkeit);




	storeTheDataForTätigkeitsData(pageDataHashtable);

	
}



   
   



/** 
 @param theName - 
 @return das ThePageDataFor
 **/
public ParameterHashtable getThePageDataForOLD(String theName) {


	// Name matching ignores case; any other name yields an empty ParameterHashtable.
	if( theName.equalsIgnoreCase( "NachkalkulationsdatenFertigungskostenFrame")){

		return this.getThePageDataForNachkalkulationsdatenFertigungskosten();
	
	} else {	
     	return new ParameterHashtable() ;
     	
   }
	
}   





public ParameterHashtable getThePageDataForNachkalkulationsdatenFertigungskostenOLD() {

	
	// Declared as type and name pairs: only the date has type Datum, all other keys are strings.
	// These are the same keys the store methods read, filled here as display text.
	ParameterHashtable pageDataHashtableLocal = 
		               new ParameterHashtable(new String[]{
	                   "Datum","erfassungsdatum",
	                   "String","personalnummer",
	                   "String","mitarbeitername",
	                   "String","kostenstellennummer",
		               "String","kostenstellenbezeichnung",
					   "String","abteilung",
	                   "String","positionsnummer",
	                   "String","positionsbezeichnung",
	                   "String","anzahlErfassungszeitbloecke",
	                   "String","zeitdauerDerErfasstenZeitbloecke",
	                   "String","lohnzuschlag"}); 
	                   
		               
	 pageDataHashtableLocal.putDatum("erfassungsdatum", getDatum());
     pageDataHashtableLocal.putString("personalnummer", getMitarbeiter().getPersNummer().toString());
     pageDataHashtableLocal.putString("mitarbeitername", getMitarbeiter().infoString());
	 pageDataHashtableLocal.putString("kostenstellennummer",getKostenstelle().getNummer().toString());
     pageDataHashtableLocal.putString("kostenstellenbezeichnung", getKostenstelle().infoString());
     pageDataHashtableLocal.putString("abteilung", getKostenstelle().getAbteilung().infoString());

     pageDataHashtableLocal.putString("positionsnummer", getTätigkeit().getNummer().toString());
     pageDataHashtableLocal.putString("positionsbezeichnung", getTätigkeit().infoStringNurBezeichnung());

     pageDataHashtableLocal.putString("anzahlErfassungszeitbloecke", String.valueOf(this.getZeitBlöcke()));
     pageDataHashtableLocal.putString("zeitdauerDerErfasstenZeitbloecke", this.getZeitbedarf().toString());
     pageDataHashtableLocal.putString("lohnzuschlag", getLohnzuschlag().infoString());

     
                    
return      
	pageDataHashtableLocal      ;

}


   




/** 
 @param anzahlZeitBloecke - Anzahl der erfassten Zeitblöcke, auch gebrochen
 @return das Zeit, Sekunden ohne Nachkommaanteil
 **/
public MsTime getZeit( MsFixedDecimal anzahlZeitBloecke) {

	MsFixedDecimal anzahlSekunden = anzahlZeitBloecke.copy();

	// The multiplication is done on the value returned by copy(). For example, 2.5 blocks of 900
	// seconds give 2250 seconds, and 0.5 blocks of 45 seconds give 22.5, returned as 22 seconds.
	anzahlSekunden.mul( Nachkalkulation.getInstance().getNachkalkulationsParameter().getZeitBlock().getSeconds());

	return new MsTime( (int) anzahlSekunden.getVorKomma());

}






/** 
 @param dialogName - Name des Dialogs
 **/
public ParameterHashtable getTheDataFor(String dialogName) {


// Matching ignores case; this dialog is served by the parent costing's Sammelbogen data, and all
// other names go to the generated superclass.
if( dialogName.equalsIgnoreCase( "AusgabedialogAuftragssammelbogenFrame")){

	return getAbstractNachkalkulation().getTheDataForAuftragssammelbogen();

}




return super.getTheDataFor(dialogName);



}













/** 
 @return das VertriebsKosten
 **/
public MsAmount getVertriebsKosten() {
	
	// Always an empty amount; activity data carries no sales costs.
	return new MsAmount();
	
	
}






/** 
 @return das Zeitbedarf
 **/
public MsTime getZeitbedarf() {

	// unplausibel große Zeitbedarfe abfangen

	if( super.getZeitbedarf().getSeconds() > (1000000) ){

		// Stored values above 1,000,000 seconds are read as 60 seconds. Only reads are affected,
		// but every method built on this getter, including both cost calculations, the time units
		// and the text keys, sees the capped value.
		return new MsTime(60);

	}

	return super.getZeitbedarf();
	
}







 
 
/** 
 @param art - bei "statistik" ohne vorangestelltes "Ist|"
 @return das TabelleName
 **/
public  String tableName( String art) {

// The match is exact and case-sensitive, unlike the dialog lookups. "statistik" gives the same key
// as tableName() without the leading "Ist|", and any other value returns that full key.
if( art.equals("statistik")){


	return ( new StringBuffer(
			
                               getKostenstelle().getAbteilung().infoString()  
                               + "|"
        
                               + getKostenstelle().getNummer().toString()   	   // kostenstelle 
                               + "|" 
                               + getKostenstelle().getName()   	
                              
                              + "|" 
                              + getTätigkeit().getNummer().toString()   	
                              
                              + "|" 
                              
                              + getTätigkeit().infoStringNurBezeichnung()
                              + "|" 
                              
                              + getZeitbedarf()	
)).toString();		
} else {  
return tableName();
}






}  

}
