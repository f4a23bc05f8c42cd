/*
 * Builds a form with Kurzname and Name text fields, a pair of radio buttons (Druckfarben or Lacke)
 * and two buttons, each given a label and a second string. Construction with an MsFrame runs
 * initComponents, which ends in fill(). fillWith copies four values from a ParameterHashtable into
 * the widgets, and getInput reads the same four back into a new table. getThePageDataFor and
 * storeThePageDataFor read no widget state.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class EinFarbfaecherPanelGenerated extends MsPanel
{ 
  //Members
  protected MsTextField kurznameFarbfaecher ;
  protected MsTextField nameFarbfaecher ;
  protected MsRadioButton druckfarben ;
  protected MsRadioButton drucklacke ;
  protected MsButton farben ;
  protected MsButton lacke ;


  //Constructors
  public EinFarbfaecherPanelGenerated() 
  {}
  public EinFarbfaecherPanelGenerated(MsFrame parent) 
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
    EinFarbfaecherPanelGenerated p = new EinFarbfaecherPanelGenerated(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }

  public void initComponents() 
  {
    setLayout(null);

    newBorder( "" );
    setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });

    kurznameFarbfaecher = newText ("Kurzname" );
    nameFarbfaecher = newText ("Name" );
    druckfarben = newRadioButton ("Druckfarben" );
    // The second radio button is the only widget created between appendNextField() and
    // restorePosition(). The two buttons follow after restorePosition().
    appendNextField( );
    drucklacke = newRadioButton ("Lacke" );
    restorePosition();
    farben = newButton( "Farben", "Druckfarben" );
    lacke = newButton( "Lacke", "SpezifikationLacke" );

    fill();
  }


  /**
   * The fill and store descriptions list the same four type/name pairs, 8 strings each, because
   * there is no drop-down and so no choice list. The two buttons appear in neither description.
   */
  public String [] getFillDataDescription( )
  {
    return new String [] {
      "String","kurznameFarbfaecher",
      "String","nameFarbfaecher",
      "Boolean","druckfarben",
      "Boolean","drucklacke"
    };
  }

  public String [] getStoreDataDescription( )
  {
    return new String [] {
      "String","kurznameFarbfaecher",
      "String","nameFarbfaecher",
      "Boolean","druckfarben",
      "Boolean","drucklacke"  
    };
  }

  public void fillWith(ParameterHashtable p)
  {
    // Keys read here are capitalized forms of the description names, for example
    // KurznameFarbfaecher for kurznameFarbfaecher. Both radio values are taken from the table
    // independently.
    kurznameFarbfaecher.setValue (p.getString ("KurznameFarbfaecher"));
    nameFarbfaecher.setValue (p.getString ("NameFarbfaecher"));
    druckfarben.setValue (p.getBoolean ("Druckfarben"));
    drucklacke.setValue (p.getBoolean ("Drucklacke"));
  }

  public ParameterHashtable getInput() 
  {
    ParameterHashtable p = new ParameterHashtable( getStoreDataDescription() );

    p.putString ("kurznameFarbfaecher", kurznameFarbfaecher.getValue());
    p.putString ("nameFarbfaecher", nameFarbfaecher.getValue());
    p.putBoolean ("druckfarben", druckfarben.getValue());
    p.putBoolean ("drucklacke", drucklacke.getValue());

    return p;
  }

  /**
   * The id argument is not used. This returns a new table built only from the four-pair layout,
   * with no values put into it here.
   */
  public ParameterHashtable getThePageDataFor(String id) {
    return new ParameterHashtable( new String []
    {
      "String","kurznameFarbfaecher",
      "String","nameFarbfaecher",
      "Boolean","druckfarben",
      "Boolean","drucklacke"  
    });
  }

  public void storeThePageDataFor(String id, ParameterHashtable arguments) {
    
  }


}
