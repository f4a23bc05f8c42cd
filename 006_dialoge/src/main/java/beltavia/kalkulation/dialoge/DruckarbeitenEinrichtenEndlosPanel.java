/*
 * A panel for entering setup counts, with one row per setup operation: an integer count the user
 * edits, plus two display fields for the time per operation and the total time. fillWith loads
 * every row from a ParameterHashtable. When a count field loses focus, focusLost asks the owning
 * frame for fresh data for that key and refreshes only that row. getInput returns the quality
 * choice and the counts in a table shaped by getStoreDataDescription. initComponents must have run
 * before any fill method, because it creates every field those methods write to.
 */
package beltavia.kalkulation.dialoge;

import java.awt.event.FocusEvent;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.ParameterHashtable;

/**
 * Builds on the base panel, reusing its quality list, its basic rows and its numbering row, and
 * adds nine more operation rows of three fields each.
 */
public class DruckarbeitenEinrichtenEndlosPanel extends DruckarbeitenEinrichtenPanel

{
	// Für Endlosmaschinen
  protected IntTextField anzahlBahnwendungRuesten; 
  /**
   * The per-operation and total fields are only written by the fill methods and are never read
   * back in getInput.
   */
  protected MsInfoField zeitProBahnwendung;
  protected MsInfoField gesamtzeitBahnwendung; 
  
  protected IntTextField anzahlRandUndQuerPerforationRuesten; 
  protected MsInfoField zeitProRandUndQuerPerforation;
  protected MsInfoField gesamtzeitRandUndQuerPerforation; 

  protected IntTextField anzahlMikroPerforationRuesten ; 
  protected MsInfoField zeitProMikroPerforation;
  protected MsInfoField gesamtzeitMikroPerforation; 

  protected IntTextField anzahlRandlochstanzungRuesten; 
  protected MsInfoField zeitProRandlochstanzung;
  protected MsInfoField gesamtzeitRandlochstanzung; 
  
  protected IntTextField anzahlAblagelochungRuesten; 
  protected MsInfoField zeitProAblagelochung;
  protected MsInfoField gesamtzeitAblagelochung; 

  protected IntTextField anzahlBesäumungRuesten; 
  protected MsInfoField zeitProBesäumung;
  protected MsInfoField gesamtzeitBesäumung; 
  
  protected IntTextField anzahlFalzaggregatRuesten  ; 
  protected MsInfoField zeitProFalzaggregat;
  protected MsInfoField gesamtzeitFalzaggregat; 

  protected IntTextField anzahlBogenauslageRuesten ; 
  protected MsInfoField zeitProBogenauslage;
  protected MsInfoField gesamtzeitBogenauslage; 

  protected IntTextField anzahlDiversesRuesten ; 
  protected MsInfoField zeitProDiverses;
  protected MsInfoField gesamtzeitDiverses; 

/**
 * Creates no components, so every field stays null; calling a fill method or getInput on an
 * instance made only this way would throw a NullPointerException.
 */
public DruckarbeitenEinrichtenEndlosPanel()
{

 }
public DruckarbeitenEinrichtenEndlosPanel(MsFrame parent)
{
   // The parent frame is stored before the components are built, and the panel is sized at 780 by
   // 365 pixels.
   this();
   this.parent=parent;
   setInitialSize(780,365);
   initComponents();
 }
public void fillDataWithAblagelochungRuesten(ParameterHashtable data)
{
   // The count is read as an Integer and the two times as ready-made strings.
   // "anzahlAblagelochungen" is also the key that getInput writes and focusLost requests, so the
   // round trip uses one name.
   anzahlAblagelochungRuesten.setValue(data.getInteger("anzahlAblagelochungen"));
   zeitProAblagelochung.setValue(data.getString("zeitProAblagelochung"));
   gesamtzeitAblagelochung.setValue(data.getString("gesamtzeitAblagelochungen"));
}
public void fillDataWithBahnwendungRuesten(ParameterHashtable data)
{
   // The count key "anzahlBahnwendungenRuesten" matches the one in getInput and in both
   // description arrays.
   anzahlBahnwendungRuesten.setValue(data.getInteger("anzahlBahnwendungenRuesten"));
   zeitProBahnwendung.setValue(data.getString("zeitProBahnwendung"));
   gesamtzeitBahnwendung.setValue(data.getString("gesamtzeitBahnwendungen"));
  }
public void fillDataWithBesäumungRuesten(ParameterHashtable data)
{
   // Besäumung keys drop the "Ruesten" suffix but are used the same way in getInput and focusLost.
   anzahlBesäumungRuesten.setValue(data.getInteger("anzahlBesäumungen"));
   zeitProBesäumung.setValue(data.getString("zeitProBesäumung"));
   gesamtzeitBesäumung.setValue(data.getString("gesamtzeitBesäumung"));
}
public void fillDataWithBogenauslageRuesten(ParameterHashtable data)
{
   // The count key here is the same one that getInput stores and focusLost passes to the frame.
   anzahlBogenauslageRuesten.setValue(data.getInteger("anzahlBogenauslageRuesten"));
   zeitProBogenauslage.setValue(data.getString("zeitProBogenauslageRuesten"));
   gesamtzeitBogenauslage.setValue(data.getString("GesamtzeitBogenauslageRuesten"));
}
public void fillDataWithDiversesRuesten(ParameterHashtable data)
{
   anzahlDiversesRuesten.setValue(data.getInteger("anzahlDiversesRuesten"));
   zeitProDiverses.setValue(data.getString("zeitProDiversesRuesten"));
   gesamtzeitDiverses.setValue(data.getString("gesamtzeitDiversesRuesten"));
}
public void fillDataWithFalzaggregatRuesten(ParameterHashtable data)
{
   anzahlFalzaggregatRuesten.setValue(data.getInteger("anzahlFalzaggregateRuesten"));
   zeitProFalzaggregat.setValue(data.getString("zeitProFalzaggregatRuesten"));
   gesamtzeitFalzaggregat.setValue(data.getString("gesamtzeitFalzaggregateRuesten"));
}
public void fillDataWithMikroPerforationRuesten(ParameterHashtable data)
{
   // The data keys spell the operation as "Mikroperforation…", which differs from the field names.
   // The count key is the one getInput writes.
   anzahlMikroPerforationRuesten.setValue(data.getInteger("anzahlMikroperforationenRuesten"));
   zeitProMikroPerforation.setValue(data.getString("zeitProMikroperforation"));
   gesamtzeitMikroPerforation.setValue(data.getString("gesamtzeitMikroperforationen"));
}

public void fillDataWithRandlochstanzungRuesten(ParameterHashtable data)
{
   // The count, per-operation and total values for this row are all replaced together, so a
   // partial table leaves no stale mix from an earlier fill.
   anzahlRandlochstanzungRuesten.setValue(data.getInteger("anzahlRandlochstanzungenRuesten"));
   zeitProRandlochstanzung.setValue(data.getString("zeitProRandlochstanzung"));
   gesamtzeitRandlochstanzung.setValue(data.getString("gesamtzeitRandlochstanzungen"));
}
public void fillDataWithRandUndQuerPerforationRuesten(ParameterHashtable data)
{
   // The data key matches the field name here, unlike the Bahnwendung and Mikroperforation rows.
   anzahlRandUndQuerPerforationRuesten.setValue(data.getInteger("anzahlRandUndQuerPerforationRuesten"));
   zeitProRandUndQuerPerforation.setValue(data.getString("zeitProRandUndQuerPerforation"));
   gesamtzeitRandUndQuerPerforation.setValue(data.getString("gesamtzeitRandUndQuerPerforationen"));
}
/**
 * Fills the header first, then the basic rows held by the base panel, then delegates each
 * operation row to its own fill method, so the full load and the per-row refresh in focusLost
 * share the same code.
 */
public void fillWith(ParameterHashtable data)
{

 // The list of choices is loaded from "alleQualitaetsstufen" first, then the stored selection is
 // applied to it.
 qualitaetsstufenEinrichteAVG.contents(data.getNamedObjectIds("alleQualitaetsstufen"));
 qualitaetsstufenEinrichteAVG.setValue(data.getNamedObjectId("QualitaetsstufenEinrichteAVG"));

 gesamtEinrichtezeit.setValue(data.getString("GesamtEinrichtezeit"));
 durchQualitaetVerursachteMehrzeit.setValue(data.getString("DurchQualitaetVerursachteMehrzeit"));
 // The basic Grundeinrichten count is read as an Integer, while the Platten, Farbwechsel and
 // Waschen counts are read as strings.
 anzahlGrundeinrichten.setValue(data.getInteger("AnzahlGrundeinrichten"));
 zeitProGrundeinrichten.setValue(data.getString("ZeitProGrundeinrichten"));
 gesamtzeitGrundeinrichten.setValue(data.getString("GesamtzeitGrundeinrichten"));
 anzahlPlattenRuesten.setValue(data.getString("AnzahlPlattenRuesten"));
 zeitProPlattenRuesten.setValue(data.getString("ZeitProPlattenRuesten"));
 gesamtzeitPlattenRuesten.setValue(data.getString("GesamtzeitPlattenRuesten"));
 anzahlFarbwechsel.setValue(data.getString("AnzahlFarbwechsel"));
 zeitProFarbwechsel.setValue(data.getString("ZeitProFarbwechsel"));
 gesamtzeitFarbwechsel.setValue(data.getString("GesamtzeitFarbwechsel"));
 anzahlWaschen.setValue(data.getString("AnzahlWaschen"));
 zeitProWaschen.setValue(data.getString("ZeitProWaschen"));
 gesamtzeitWaschen.setValue(data.getString("GesamtzeitWaschen"));
 // The numbering row's fields and fill method come from the base panel, but its refresh is
 // triggered in this class's focusLost like the other rows.
 fillDataWithBahnwendungRuesten(data);
 fillDataWithNummerierenRuesten(data);
 fillDataWithRandUndQuerPerforationRuesten(data);
 fillDataWithMikroPerforationRuesten(data);
 fillDataWithRandlochstanzungRuesten(data);
 fillDataWithAblagelochungRuesten(data);
 fillDataWithBesäumungRuesten(data);
 fillDataWithFalzaggregatRuesten(data);
 fillDataWithBogenauslageRuesten(data);
 fillDataWithDiversesRuesten(data);
}
public void focusLost(FocusEvent ev)
{
  Object source=ev.getSource();
  // The base class handles its own fields first. Each check below is separate, and since an event
  // has one source component, at most one branch matches per event.
  super.focusLost(ev);
  // Each branch passes this panel and a count key to the frame's getNewData and hands the returned
  // table to the row's fill method. For example, leaving the Falzaggregat count sends
  // "anzahlFalzaggregateRuesten", and the reply refills the count, per-operation and total fields
  // of that row.
  if (source==anzahlBahnwendungRuesten.getJComponent())
      {
        fillDataWithBahnwendungRuesten(getDruckarbeitenEinrichtenFrame().
                                    getNewData(this,"AnzahlBahnwendungRuesten")
                                    );
        }
  if (source == anzahlNummerierenRuesten.getJComponent())
  {
    fillDataWithNummerierenRuesten( getDruckarbeitenEinrichtenFrame().
                                    getNewData(this,"AnzahlNummerierenRuesten")
                                    );
  }


  if (source==anzahlRandUndQuerPerforationRuesten.getJComponent())
  {
  fillDataWithRandUndQuerPerforationRuesten(
      getDruckarbeitenEinrichtenFrame().
      getNewData(this,"anzahlRandUndQuerPerforationRuesten")
                                           );
  }
  if (source == anzahlMikroPerforationRuesten.getJComponent())
  {
     fillDataWithMikroPerforationRuesten(
         getDruckarbeitenEinrichtenFrame().
         getNewData(this,"anzahlMikroperforationenRuesten"));
  }
  if (source == anzahlRandlochstanzungRuesten.getJComponent())
  {
     fillDataWithRandlochstanzungRuesten(
          getDruckarbeitenEinrichtenFrame().
           getNewData(this,"anzahlRandlochstanzungenRuesten")
                                            );
  }
  if (source == anzahlAblagelochungRuesten.getJComponent())
  {
     fillDataWithAblagelochungRuesten(
              getDruckarbeitenEinrichtenFrame().
              getNewData(this,"anzahlAblagelochungen")
                                      );
  }
  if (source == anzahlBesäumungRuesten.getJComponent())
  {
     fillDataWithBesäumungRuesten(
            getDruckarbeitenEinrichtenFrame().
            getNewData(this,"anzahlBesäumungen")
                                );
  }
  if (source==anzahlFalzaggregatRuesten.getJComponent())
  {
     fillDataWithFalzaggregatRuesten(
             getDruckarbeitenEinrichtenFrame().
             getNewData(this,"anzahlFalzaggregateRuesten")
                                   );
  }
  if (source== anzahlBogenauslageRuesten.getJComponent())
  {
     fillDataWithBogenauslageRuesten(
          getDruckarbeitenEinrichtenFrame().
          getNewData(this,"anzahlBogenauslageRuesten")
                                    );
  }
  if (source == anzahlDiversesRuesten.getJComponent())
  {
     fillDataWithDiversesRuesten(
           getDruckarbeitenEinrichtenFrame().
           getNewData(this,"anzahlDiversesRuesten")
                                  );
  }
}
/**
 * This method is used to describe the content,
 * which is filled with this panel's method fillWith().
 */
public String[] getFillDataDescription() {
  // Entries alternate between a type name and a key, read in pairs. The list covers every value
  // fillWith can show, including the display-only times and the list of quality choices.
  return new String[] {
         "NamedObjectId","qualitaetsstufenEinrichteAVG",
         "NamedObjectIds","alleQualitaetsstufen",
         "String","gesamtEinrichtezeit",
         "String","durchQualitaetVerursachteMehrzeit",
         "Integer","anzahlGrundeinrichten",
         "String","zeitProGrundeinrichten",
         "String","gesamtzeitGrundeinrichten",
         "String","anzahlPlattenRuesten",
         "String","zeitProPlattenRuesten",
         "String","gesamtzeitPlattenRuesten",
         "String","anzahlFarbwechsel",
         "String","zeitProFarbwechsel",
         "String","gesamtzeitFarbwechsel",
         "String","anzahlWaschen",
         "String","zeitProWaschen",
         "String","gesamtzeitWaschen",
         "Integer","anzahlNummerierenRuesten",
         "String","zeitProNummerieren",
         "String","gesamtzeitNummerieren",
         "Integer","anzahlBahnwendungenRuesten",
         "String","zeitProBahnwendung",
         "String","gesamtzeitBahnwendungen",
         "Integer","anzahlRandUndQuerPerforationRuesten",
         "String","zeitProRandUndQuerPerforation",
         "String","gesamtzeitRandUndQuerPerforationen",
         "Integer","anzahlMikroperforationenRuesten",
         "String","zeitProMikroperforation",
         "String","gesamtzeitMikroperforationen",
         "Integer","anzahlRandlochstanzungenRuesten",
         "String","zeitProRandlochstanzung",
         "String","gesamtzeitRandlochstanzungen",
         "Integer","anzahlAblagelochungen",
         "String","zeitProAblagelochung",
         "String","gesamtzeitAblagelochungen",
         "Integer","anzahlBesäumungen",
         "String","zeitProBesäumung",
         "String","gesamtzeitBesäumung",
         "Integer","anzahlFalzaggregateRuesten",
         "String","zeitProFalzaggregatRuesten",
         "String","gesamtzeitFalzaggregateRuesten",
         "Integer","anzahlBogenauslageRuesten",
         "String","zeitProBogenauslageRuesten",
    	    "String","gesamtzeitBogenauslageRuesten",
         "Integer","anzahlDiversesRuesten",
    	    "String","zeitProDiversesRuesten",
    	    "String","gesamtzeitDiversesRuesten"
         };
}

public ParameterHashtable getInput() {
 // The result is created from the store description so that it accepts exactly the keys below. It
 // holds the quality choice and eleven integer counts.
 ParameterHashtable result=new ParameterHashtable(getStoreDataDescription());
 // Only the selected quality id is stored; the list of choices is not returned.
 result.putNamedObjectId("qualitaetsstufenEinrichteAVG",qualitaetsstufenEinrichteAVG.getValue());
 result.putInteger("anzahlGrundeinrichten",anzahlGrundeinrichten.getValue());
 result.putInteger("anzahlBahnwendungenRuesten",anzahlBahnwendungRuesten.getValue());
 result.putInteger("anzahlNummerierenRuesten",anzahlNummerierenRuesten.getValue());
 result.putInteger("anzahlRandUndQuerPerforationRuesten",
     anzahlRandUndQuerPerforationRuesten.getValue());
 result.putInteger("anzahlMikroperforationenRuesten",anzahlMikroPerforationRuesten.getValue());
 result.putInteger("anzahlRandlochstanzungenRuesten",anzahlRandlochstanzungRuesten.getValue());
 result.putInteger("anzahlAblagelochungen",anzahlAblagelochungRuesten.getValue());
 result.putInteger("anzahlBesäumungen",anzahlBesäumungRuesten.getValue());
 result.putInteger("anzahlFalzaggregateRuesten",anzahlFalzaggregatRuesten.getValue());
 result.putInteger("anzahlBogenauslageRuesten",anzahlBogenauslageRuesten.getValue());
 result.putInteger("anzahlDiversesRuesten",anzahlDiversesRuesten.getValue());
 return result;

}

public String[] getStoreDataDescription()
{
  // Lists the same keys, in the same order, that getInput writes, so a new editable row must be
  // added in both places.
  return new String[]
  { "NamedObjectId","qualitaetsstufenEinrichteAVG",
      "Integer","anzahlGrundeinrichten",
      "Integer","anzahlBahnwendungenRuesten",
      "Integer","anzahlNummerierenRuesten",
      "Integer" ,"anzahlRandUndQuerPerforationRuesten",
      "Integer","anzahlMikroperforationenRuesten",
      "Integer","anzahlRandlochstanzungenRuesten",
      "Integer","anzahlAblagelochungen",
      "Integer","anzahlBesäumungen",
      "Integer","anzahlFalzaggregateRuesten",
      "Integer", "anzahlBogenauslageRuesten",
      "Integer","anzahlDiversesRuesten"
  };


}
/**
 * This method is called from the panel's constructor.
 */
public void initComponents() {
 // With no layout manager, components are placed at positions derived from the column widths set
 // next.
 setLayout(null);
 newBorder("");
 // This first set of eleven column widths applies to the header line: the quality list starts at
 // column 0, the setup-time total at column 5 and the time that includes the extra effort at
 // column 8.
 setColumnPixelWidth(new int[] {140 ,60,80,20,50,80,60,10,110,60,10});
 qualitaetsstufenEinrichteAVG=newDropDownList("Qualität",0,0,3);
appendNextField();
 setColumn(5);
 gesamtEinrichtezeit=newInfo("Einrichtzeit" );
appendNextField();
 setColumn(8);
 durchQualitaetVerursachteMehrzeit=newInfo("incl. Erschwernis");
 // Einrichtevorgang
 setColumnPixelWidth(new int[] {10,185,100,100,100,100,60,10,110,60,10});
 setColumn(1);
// The blank line keeps the header line apart from the first table row.
skipLine();
   anzahlGrundeinrichten=newIntegerField("Grundeinrichten");
 appendNextField();
 // Only this first row gives captions to its time fields. The rows below use newInfoBasic without
 // captions, with the row index running from 3 to 15.
 zeitProGrundeinrichten=newInfo("Zeit / Vorgang",3,2,1);
appendNextField();
 gesamtzeitGrundeinrichten=newInfo("Gesamtzeit",5,2,1);
 // Each row starts by going back to column 1, so its count field and label begin at the left edge
 // of the table.
 setColumn(1);
  anzahlPlattenRuesten=newIntegerField ("Platten rüsten");
appendNextField() ;
 zeitProPlattenRuesten=newInfoBasic(4,3,1);
appendNextField();
 gesamtzeitPlattenRuesten=newInfoBasic(6,3,1);
setColumn(1);
  anzahlFarbwechsel=newIntegerField("Farbwechsel");
appendNextField();
 zeitProFarbwechsel=newInfoBasic(4,4,1);
appendNextField();
 gesamtzeitFarbwechsel=newInfoBasic(6,4,1);
 setColumn(1);
  anzahlWaschen=newIntegerField("Waschen" );
appendNextField();
 zeitProWaschen=newInfoBasic(4,5,1);
appendNextField();
 gesamtzeitWaschen=newInfoBasic(6,5,1);
  setColumn(1);
  // This row places its per-operation time field in column 4 of row 6, like the rows around it.
  anzahlBahnwendungRuesten=newIntegerField("Bahnwendung rüsten");
  zeitProBahnwendung=newInfoBasic(4,6,1) ;
  gesamtzeitBahnwendung =newInfoBasic(6,6,1);
 setColumn(1);
  // These numbering fields are declared in the base panel but created here, which makes them
  // available to fillWith, focusLost and getInput.
  anzahlNummerierenRuesten=newIntegerField("Nummerieren Rüsten");
  zeitProNummerieren= newInfoBasic(4,7,1);
  gesamtzeitNummerieren=newInfoBasic(6,7,1);
 setColumn(1);
  anzahlRandUndQuerPerforationRuesten=
     newIntegerField("Rand&Querperforation rüsten");
  zeitProRandUndQuerPerforation=newInfoBasic(4,8,1);
  gesamtzeitRandUndQuerPerforation=newInfoBasic(6,8,1);
 setColumn(1);
  anzahlMikroPerforationRuesten =newIntegerField("Mikroperforation rüsten");
  zeitProMikroPerforation=newInfoBasic(4,9,1);
  gesamtzeitMikroPerforation=newInfoBasic(6,9,1);
 setColumn(1);
  anzahlRandlochstanzungRuesten=newIntegerField("Randlochstanzung rüsten");
  zeitProRandlochstanzung=newInfoBasic(4,10,1);
  gesamtzeitRandlochstanzung=newInfoBasic(6,10,1);
 setColumn(1);
  anzahlAblagelochungRuesten=newIntegerField("Ablagelochung rüsten");
  zeitProAblagelochung=newInfoBasic(4,11,1);
  gesamtzeitAblagelochung=newInfoBasic(6,11,1);
 setColumn(1);
  anzahlBesäumungRuesten=newIntegerField("Besäumung rüsten");
  zeitProBesäumung=newInfoBasic(4,12,1);
  gesamtzeitBesäumung=newInfoBasic(6,12,1);
 setColumn(1);
  anzahlFalzaggregatRuesten=newIntegerField("Falzaggregat rüsten");
  zeitProFalzaggregat=newInfoBasic(4,13,1);
  gesamtzeitFalzaggregat=newInfoBasic(6,13,1);
 setColumn(1);
  anzahlBogenauslageRuesten=newIntegerField("Bogenauslage rüsten");
  zeitProBogenauslage=newInfoBasic(4,14,1);
  gesamtzeitBogenauslage=newInfoBasic(6,14,1);
 setColumn(1);
  anzahlDiversesRuesten=newIntegerField("Rüsten Diverses");
  zeitProDiverses=newInfoBasic(4,15,1);
  gesamtzeitDiverses=newInfoBasic(6,15,1);
 // Called once, after every component in the panel has been created.
 fill();
}
}
