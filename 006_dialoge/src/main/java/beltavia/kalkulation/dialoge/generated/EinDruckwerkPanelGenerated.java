/*
 * Builds a form with a read-only number, two radio buttons (with or without a Stammfarbe),
 * drop-downs for Farbfächer and Stammfarbe, an integer washing loss in g and a checkbox. The
 * MsFrame constructor calls initComponents, which creates the widgets and then calls fill().
 * fillWith loads a ParameterHashtable into the widgets, and getInput reads them back into a table
 * laid out by getStoreDataDescription. Both need initComponents to have run, since the no-arg
 * constructor leaves every field null.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsCheckBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class EinDruckwerkPanelGenerated extends MsPanel
{ 
  //Members
  protected MsInfoField druckwerknummer ;
  protected MsRadioButton queryStammfarbe ;
  protected MsRadioButton queryStammfarbe1 ;
  protected MsDropDownList farbfaecher ;
  protected MsDropDownList stammfarbe ;
  protected IntTextField waschverlust ;
  protected MsCheckBox queryWendeeinrichtung ;


  //Constructors
  public EinDruckwerkPanelGenerated() 
  {}
  public EinDruckwerkPanelGenerated(MsFrame parent) 
  {
    this();
    super.parent = parent;
    
    setInitialSize(400-4,240);
  
    initComponents();
  }

  //Methods
  public static void main(String[] args)
  {
    MsFrame f = new MsFrame();
    EinDruckwerkPanelGenerated p = new EinDruckwerkPanelGenerated(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }

  public void initComponents() 
  {
    setLayout(null);

    newBorder( "" );
    setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });

    druckwerknummer = newInfo ("Druckwerk");
    queryStammfarbe = newRadioButton ("Stammfarbe" );
    // The second radio button is the only widget created between appendNextField() and
    // restorePosition(). Keep that order when adding widgets here.
    appendNextField( );
    queryStammfarbe1 = newRadioButton ("keine Stammfarbe" );
    restorePosition();
    farbfaecher = newDropDownList ("Farbfächer");
    stammfarbe = newDropDownList ("Stammfarbe");
    waschverlust = newIntegerField ("Waschverlust in g");
    queryWendeeinrichtung = newCheckBox ("Wendeeinrichtung nach dem Druckwerk");

    fill();
  }


  /**
   * Seven type/name pairs, plus a choice-list pair for each of the two drop-downs, give 18
   * strings. The store description drops druckwerknummer and both lists, leaving six pairs, or 12
   * strings.
   */
  public String [] getFillDataDescription( )
  {
    return new String [] {
      "String","druckwerknummer",
      "Boolean","queryStammfarbe",
      "Boolean","queryStammfarbe1",
      "NamedObjectId","farbfaecher","NamedObjectIds","alleFarbfaecher",
      "NamedObjectId","stammfarbe","NamedObjectIds","farbnummernDesAktuellenFaechers",
      "Integer","waschverlust",
      "Boolean","queryWendeeinrichtung"
    };
  }

  public String [] getStoreDataDescription( )
  {
    return new String [] {
      "Boolean","queryStammfarbe",
      "Boolean","queryStammfarbe1",
      "NamedObjectId","farbfaecher",
      "NamedObjectId","stammfarbe",
      "Integer","waschverlust",
      "Boolean","queryWendeeinrichtung"
    };
  }

  /**
   * Keys read here are capitalized (QueryStammfarbe), unlike the lower-case names in the
   * descriptions. The two radio button values are set independently from the table, and nothing
   * here forces exactly one of them to be true.
   */
  public void fillWith(ParameterHashtable p)
  {
    druckwerknummer.setValue (p.getString ("Druckwerknummer"));
    queryStammfarbe.setValue (p.getBoolean ("QueryStammfarbe"));
    queryStammfarbe1.setValue (p.getBoolean ("QueryStammfarbe1"));
    // Each list is loaded before its selection is set, so the selected id is applied to the
    // current entries.
    farbfaecher.contents (p.getNamedObjectIds ("alleFarbfaecher"));
    farbfaecher.setValue (p.getNamedObjectId ("Farbfaecher"));
    stammfarbe.contents (p.getNamedObjectIds ("farbnummernDesAktuellenFaechers"));
    stammfarbe.setValue (p.getNamedObjectId ("Stammfarbe"));
    waschverlust.setValue (p.getInteger ("Waschverlust"));
    queryWendeeinrichtung.setValue (p.getBoolean ("QueryWendeeinrichtung"));
  }

  public ParameterHashtable getInput() 
  {
    // Values are read from the widgets at call time into a fresh table built from the store
    // description.
    ParameterHashtable p = new ParameterHashtable( getStoreDataDescription() );

    p.putString ("druckwerknummer", druckwerknummer.getValue());
    p.putBoolean ("queryStammfarbe", queryStammfarbe.getValue());
    p.putBoolean ("queryStammfarbe1", queryStammfarbe1.getValue());
    p.putNamedObjectId ("farbfaecher", farbfaecher.getValue());
    p.putNamedObjectId ("stammfarbe", stammfarbe.getValue());
    p.putInteger ("waschverlust", waschverlust.getValue());
    p.putBoolean ("queryWendeeinrichtung", queryWendeeinrichtung.getValue());

    return p;
  }

}
