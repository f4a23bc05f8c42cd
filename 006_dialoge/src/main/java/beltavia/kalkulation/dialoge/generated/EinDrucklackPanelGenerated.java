/*
 * Builds a form with two text fields, four drop-down lists, an integer field for consumption in
 * g/qm and one button. The MsFrame constructor sets the size and calls initComponents, which
 * creates the widgets and then calls fill(). Two string arrays describe the data:
 * getFillDataDescription lists what the form is loaded with, and getStoreDataDescription lists
 * what it hands back. fillWith pushes a ParameterHashtable into the widgets, and getInput reads
 * them back into a new table laid out by the store description. Both therefore depend on
 * initComponents having run first.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class EinDrucklackPanelGenerated extends MsPanel
{ 
  //Members
  protected MsTextField kurzbezeichnung ;
  protected MsTextField bezeichnung ;
  protected MsDropDownList statusLogischesMaterial ;
  protected MsDropDownList prioritaetVorbelegung ;
  protected IntTextField farbverbrauch ;
  protected MsDropDownList gewichtungWaschen ;
  protected MsDropDownList gewichtungFarbwechsel ;
  protected MsButton lieferinformation ;


  //Constructors
  public EinDrucklackPanelGenerated() 
  {}
  /**
   * Only this constructor creates the widgets. After the no-arg constructor every field stays
   * null, so fillWith and getInput would throw NullPointerException until initComponents runs. The
   * initial width is 400-4 = 396 px and the height is 240 px.
   */
  public EinDrucklackPanelGenerated(MsFrame parent) 
  {
    this();
    super.parent = parent;
    
    setInitialSize(400-4,240);
  
    initComponents();
  }

  //Methods
  public static void main(String[] args)
  {
    // The frame is created first because the panel constructor stores it as parent. The panel is
    // then added to the frame and the frame is started.
    MsFrame f = new MsFrame();
    EinDrucklackPanelGenerated p = new EinDrucklackPanelGenerated(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }

  public void initComponents() 
  {
    setLayout(null);

    newBorder( "" );
    setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });

    kurzbezeichnung = newText( "Kurzname" );
    bezeichnung = newText( "Bezeichnung" );
    statusLogischesMaterial = newDropDownList( "Status" );
    prioritaetVorbelegung = newDropDownList( "Priorität" );
    farbverbrauch = newIntegerField( "Verbrauch g/qm" );
    gewichtungWaschen = newDropDownList( "Waschaufwand" );
    gewichtungFarbwechsel = newDropDownList( "Farbw.aufwand" );
    // Unlike the other widgets, this button gets a second string besides its label. It has no
    // entry in either data description, in fillWith or in getInput.
    lieferinformation = newButton ("Lieferinformation", "EinkaufLieferinformationsdaten" );

    // fill() comes after every field is assigned. fillWith dereferences all seven data fields, so
    // any path reaching it earlier would fail on null.
    fill();
  }


  /**
   * Entries come in type/name pairs, and each drop-down adds a second pair naming its list of
   * choices. For example, statusLogischesMaterial is followed by NamedObjectIds alleMaterialStati,
   * the list that fillWith loads into that drop-down. Seven fields, four of them drop-downs, give
   * 7*2 + 4*2 = 22 strings.
   */
  public String [] getFillDataDescription( )
  {
    return new String [] {
      "String","kurzbezeichnung",                                                                                                                            
      "String","bezeichnung",                                                                                                                                
      "NamedObjectId","statusLogischesMaterial","NamedObjectIds","alleMaterialStati",                                                                        
      "NamedObjectId","prioritaetVorbelegung","NamedObjectIds","allePrioritaeten",                                                                           
      "Integer","farbverbrauch",                                                                                                                             
      "NamedObjectId","gewichtungWaschen","NamedObjectIds","alleWachenFaktoren",                                                                             
      "NamedObjectId","gewichtungFarbwechsel","NamedObjectIds","alleFarbwechselFaktoren"  
    };
  }

  /**
   * The same seven fields appear without the choice lists, giving 14 strings, so only the current
   * selections go back and not the lists of options.
   */
  public String [] getStoreDataDescription( )
  {
    return new String [] 
    {
      "String","kurzbezeichnung",                                                                                                                            
      "String","bezeichnung",                                                                                                                                
      "NamedObjectId","statusLogischesMaterial",                                                                        
      "NamedObjectId","prioritaetVorbelegung",                                                                           
      "Integer","farbverbrauch",                                                                                                                             
      "NamedObjectId","gewichtungWaschen",                                                                             
      "NamedObjectId","gewichtungFarbwechsel"  
    };
  }

  /**
   * Keys looked up here begin with a capital letter (Kurzbezeichnung), while the descriptions and
   * getInput use the lower-case field names. A rename must keep both spellings in step.
   */
  public void fillWith(ParameterHashtable p) 
  {
    kurzbezeichnung.setValue( p.getString( "Kurzbezeichnung" ) );

    bezeichnung.setValue( p.getString( "Bezeichnung" ) );

    // For each drop-down the choices are loaded before the selection is set, so the selected id is
    // applied to the freshly loaded entries.
    statusLogischesMaterial.contents( p.getNamedObjectIds( "alleMaterialStati" ) );
    statusLogischesMaterial.setValue( p.getNamedObjectId( "StatusLogischesMaterial" ) );

    prioritaetVorbelegung.contents( p.getNamedObjectIds( "allePrioritaeten" ) );
    prioritaetVorbelegung.setValue( p.getNamedObjectId( "PrioritaetVorbelegung" ) );

    farbverbrauch.setValue( p.getInteger( "Farbverbrauch" ) );

    gewichtungWaschen.contents( p.getNamedObjectIds( "alleWachenFaktoren" ) );
    gewichtungWaschen.setValue( p.getNamedObjectId( "GewichtungWaschen" ) );

    gewichtungFarbwechsel.contents( p.getNamedObjectIds( "alleFarbwechselFaktoren" ) );
    gewichtungFarbwechsel.setValue( p.getNamedObjectId( "GewichtungFarbwechsel" ) );
  }

  public ParameterHashtable getInput() 
  {
    // The table is created from the store description, and each value is then read from its widget
    // at call time. Nothing is cached between calls.
    ParameterHashtable p = new ParameterHashtable( getStoreDataDescription() );

    p.putString( "kurzbezeichnung", kurzbezeichnung.getValue() );
    p.putString( "bezeichnung", bezeichnung.getValue() );

    p.putNamedObjectId( "statusLogischesMaterial", statusLogischesMaterial.getValue()   );
    p.putNamedObjectId( "prioritaetVorbelegung", prioritaetVorbelegung.getValue()   );
    p.putInteger( "farbverbrauch", farbverbrauch.getValue() );
    p.putNamedObjectId( "gewichtungWaschen", gewichtungWaschen.getValue()   );
    p.putNamedObjectId( "gewichtungFarbwechsel", gewichtungFarbwechsel.getValue()   );
    
    return p;
  }

  /**
   * The id argument is not used. The result is a new table built only from a layout equal to
   * getFillDataDescription, and no values are put into it here.
   */
  public ParameterHashtable getThePageDataFor(String id) {
    return new ParameterHashtable( new String []
    {
      "String","kurzbezeichnung",                                                                                                                            
      "String","bezeichnung",                                                                                                                                
      "NamedObjectId","statusLogischesMaterial","NamedObjectIds","alleMaterialStati",                                                                        
      "NamedObjectId","prioritaetVorbelegung","NamedObjectIds","allePrioritaeten",                                                                           
      "Integer","farbverbrauch",                                                                                                                             
      "NamedObjectId","gewichtungWaschen","NamedObjectIds","alleWachenFaktoren",                                                                             
      "NamedObjectId","gewichtungFarbwechsel","NamedObjectIds","alleFarbwechselFaktoren"  
    });
  }

  public void storeThePageDataFor(String id, ParameterHashtable arguments) {
    
  }


}
