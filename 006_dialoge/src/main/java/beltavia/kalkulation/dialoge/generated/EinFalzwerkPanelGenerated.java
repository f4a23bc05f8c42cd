/*
 * Builds a small form with a read-only unit number and a drop-down of Falzwerktypen. The MsFrame
 * constructor runs initComponents, which creates both widgets and then calls fill(). fillWith
 * loads the number and the type list from a ParameterHashtable, and getInput returns the values in
 * a table laid out by the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class EinFalzwerkPanelGenerated extends MsPanel
{ 
  //Members
  protected MsInfoField falzwerknummer ;
  protected MsDropDownList falzwerktyp ;


  //Constructors
  public EinFalzwerkPanelGenerated() 
  {}
  public EinFalzwerkPanelGenerated(MsFrame parent) 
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
    EinFalzwerkPanelGenerated p = new EinFalzwerkPanelGenerated(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }

  public void initComponents() 
  {
    setLayout(null);

    newBorder( "" );
    setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });

    falzwerknummer = newInfo ("Falzwerk");
    falzwerktyp = newDropDownList ("Falzwerktyp");

    fill();
  }


  /**
   * The type drop-down carries a second pair naming its choice list, alleFalzwerktypen. The store
   * description keeps only the selected falzwerktyp, 2 strings against 6 here.
   */
  public String [] getFillDataDescription( )
  {
    return new String [] {
      "String","falzwerknummer",
      "NamedObjectId","falzwerktyp","NamedObjectIds","alleFalzwerktypen"
    };
  }

  public String [] getStoreDataDescription( )
  {
    return new String [] {
      "NamedObjectId","falzwerktyp"
    };
  }

  public void fillWith(ParameterHashtable p)
  {
    falzwerknummer.setValue (p.getString ("Falzwerknummer"));
    // The choices are loaded before the selection so the selected id is applied to the current
    // entries. The lookup keys are capitalized, unlike the description names.
    falzwerktyp.contents (p.getNamedObjectIds ("alleFalzwerktypen"));
    falzwerktyp.setValue (p.getNamedObjectId ("Falzwerktyp"));
  }

  public ParameterHashtable getInput() 
  {
    ParameterHashtable p = new ParameterHashtable( getStoreDataDescription() );

    p.putString ("falzwerknummer", falzwerknummer.getValue());
    p.putNamedObjectId ("falzwerktyp", falzwerktyp.getValue());

    return p;
  }

}
