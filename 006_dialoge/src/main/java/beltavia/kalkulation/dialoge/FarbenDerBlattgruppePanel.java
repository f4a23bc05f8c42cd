/*
 * Drives a colour dialog panel for a sheet group. It covers the sheet group, a from/to sheet
 * range, a side, motifs and three blocks of colour fan, colour, house-colour text and density.
 * fillWith loads every list and selection from a ParameterHashtable at once. When one of the
 * dropdowns that others depend on changes, actionPerformed asks the enclosing page frame for fresh
 * data under that field's name and reloads only the dependent lists. After every action, the mouse
 * is re-enabled, and each density field is cleared and disabled while its fan dropdown sits on
 * index 0.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FarbenDerBlattgruppePanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsSingleClientPageFrame;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.PanelChildStati;
import beltavia.system.ParameterHashtable;

public class FarbenDerBlattgruppePanel extends FarbenDerBlattgruppePanelGenerated {
	protected NamedObjectId farbvector;
	protected NamedObjectId farbvector1;
	protected NamedObjectId farbvector2;
    public FarbenDerBlattgruppePanel()
    {
    }
    /**
     * The parent is stored before initComponents runs, so the widgets and fill() are built with
     * the frame already set; the initial size is 782 by 303.
     */
    public FarbenDerBlattgruppePanel(MsFrame parent)
    {
        this();
        this.parent = parent;
        setInitialSize(782,303);
        initComponents();
    }
    /**
     * @see MsPanel
     */
    public void actionPerformed(Object ae)
    {
      //dichten und farben
      PanelChildStati stati = getFrame().saveFieldStati();
      // Any exception from a branch is only printed, so super.actionPerformed and the mouse
      // re-enable below still run.
      try {
          if (ae == farbfaecher1.getJComboBox()){
            // The mouse stays disabled during the frame round trip and is switched on again only
            // after the try block, on success and on failure alike.
            getFrame().mouseEnabled(false);
            // getFarbenFrame casts getFrame() to VorkalkLeisteFarbenFrame; if the frame is of
            // another type, the ClassCastException ends in the catch below.
            MsSingleClientPageFrame frame =
               (MsSingleClientPageFrame) getFarbenFrame();
            // The string passed is the changed field's own name, so the frame knows which
            // dependent data to return.
            ParameterHashtable result = frame.getNewPageData(this,
               "farbfaecher1");
            fillNewDataFarbfächer1(result);
            getFrame().setFieldStati(stati);
          }
          if (ae == farbfaecher2.getJComboBox()){
            getFrame().mouseEnabled(false);
            MsSingleClientPageFrame frame =
               (MsSingleClientPageFrame) getFarbenFrame();
            ParameterHashtable result = frame.getNewPageData(this,
               "farbfaecher2");
            fillNewDataFarbfächer2(result);
            getFrame().setFieldStati(stati);
          }
          if (ae == farbfaecher3.getJComboBox()){
            getFrame().mouseEnabled(false);
            MsSingleClientPageFrame frame =
               (MsSingleClientPageFrame) getFarbenFrame();
            ParameterHashtable result = frame.getNewPageData(this,
               "farbfaecher3");
            fillNewDataFarbfächer3(result);
            getFrame().setFieldStati(stati);
          }
          //Blätter
          if (ae == blattgruppe.getJComboBox()) {
                 getFrame().mouseEnabled(false);
                 MsSingleClientPageFrame frame =
                    (MsSingleClientPageFrame) getFarbenFrame();
                 ParameterHashtable result = frame.getNewPageData(this,
                    "blattgruppe");
                 fillNewDataBlatt(result);
                 fillNewDataBlattBis(result);
                 getFrame().setFieldStati(stati);
                 //Seiten
                 blattseite.setEnabled(result.getBoolean("queryEnableSeiten").
                    get());
          }
          // Changing only the "von" sheet reloads just the "bis" list, whose key
          // "alleBlattnummernDerBlattgruppeGroesserBis" holds the numbers allowed after the new
          // start.
          if (ae == blattInnerhalbDerBlattgruppe.getJComboBox()) {
                 getFrame().mouseEnabled(false);
                 MsSingleClientPageFrame frame =
                    (MsSingleClientPageFrame) getFarbenFrame();
                 ParameterHashtable result = frame.getNewPageData(this,
                    "blattInnerhalbDerBlattgruppe");
                 fillNewDataBlattBis(result);
                 getFrame().setFieldStati(stati);
         }
     } catch (Exception e) {
           MsSystem.printError("VorkalkleisteFarben actionPerformed: "+e);
     }
       // The superclass handling runs after this panel's own reloads and outside the try, so its
       // exceptions are not caught here.
       super.actionPerformed(ae);
		getFrame().mouseEnabled(true);
       //block dichte wenn -
       setEnabledDichte1(farbfaecher1.getSelectedIndex()!=0);
       setEnabledDichte2(farbfaecher2.getSelectedIndex()!=0);
       setEnabledDichte3(farbfaecher3.getSelectedIndex()!=0);
    }
    /**
     * Replaces the "bis" list before setting its selection, the same list-then-value order
     * fillWith uses.
     */
    public void fillNewDataBlattBis(ParameterHashtable result)
	{
		//Liste
		blattInnerhalbDerBlattgruppe1.contents(result.getNamedObjectIds(
			"alleBlattnummernDerBlattgruppeGroesserBis"));
		//selected
		blattInnerhalbDerBlattgruppe1.setValue(result.getNamedObjectId(
			"BlattInnerhalbDerBlattgruppe1"));
    }
    /**
     * Loads the colours of the newly chosen fan 1 and its density. Unlike fillWith, it adds no
     * one-entry fallback when the colour list comes back empty.
     */
    public void fillNewDataFarbfächer1(ParameterHashtable result)
	{
		//Liste
		farbe1.contents(result.getNamedObjectIds(
			"alleFarbenDesFaechers1"));
		//selected
		farbe1.setValue(result.getNamedObjectId(
			"Farbe1"));
		 // The house-colour text is blanked instead of being read from the result, so a fan change
		 // drops any shown house colour.
		 hausfarbenString1.setText("");
		druckfarbenDichte1.setValue(result.getInteger("DruckfarbenDichte1"));
    }
    public void fillNewDataFarbfächer2(ParameterHashtable result)
	{
		//Liste
		farbe2.contents(result.getNamedObjectIds("alleFarbenDesFaechers2"));
		//selected
		farbe2.setValue(result.getNamedObjectId("Farbe2"));
		 hausfarbenString2.setText("");
		druckfarbenDichte2.setValue(result.getInteger("DruckfarbenDichte2"));
    }
    public void fillNewDataFarbfächer3(ParameterHashtable result)
	{
		//Liste
		farbe3.contents(result.getNamedObjectIds("alleFarbenDesFaechers3"));
		//selected
		farbe3.setValue(result.getNamedObjectId("Farbe3"));
		 hausfarbenString3.setText("");
		druckfarbenDichte3.setValue(result.getInteger("DruckfarbenDichte3"));
    }
//block dichte wenn -
    public void setEnabledDichte1(boolean enable){
      // A disabled density is shown as a single space rather than keeping its old number; enabling
      // leaves the text as it is.
      if (!enable){
        druckfarbenDichte1.setText(" ");
      }
      druckfarbenDichte1.getJComponent().setEnabled(enable);
    }
    public void setEnabledDichte2(boolean enable){
      if (!enable){
        druckfarbenDichte2.setText(" ");
      }
      druckfarbenDichte2.getJComponent().setEnabled(enable);
    }
    public void setEnabledDichte3(boolean enable){
      if (!enable){
        druckfarbenDichte3.setText(" ");
      }
      druckfarbenDichte3.getJComponent().setEnabled(enable);
    }
//blatt
	public void fillNewDataBlatt(ParameterHashtable result)
	{
		//Liste
		blattInnerhalbDerBlattgruppe.contents(result.getNamedObjectIds(
			"alleBlattnummernDerBlattgruppe"));
		//selected
		blattInnerhalbDerBlattgruppe.setValue(result.getNamedObjectId(
			"blattInnerhalbDerBlattgruppe"));
	}
//Start
	public void initFocus()
	{
		super.initFocus();
	}
    /**
     * Every frame request in this panel goes through this cast, so the panel only works inside a
     * VorkalkLeisteFarbenFrame.
     */
    public VorkalkLeisteFarbenFrame getFarbenFrame()
    {
		return (VorkalkLeisteFarbenFrame)getFrame();
    }
    /**
     * Returns a flat array of type/key pairs: even positions name the value type and odd positions
     * the key. "alleFarbfaecher" is listed once per fan.
     */
    public String[] getFillDataDescription()
    {
        return new String[]
        {
           "NamedObjectId", "blattgruppe",
           "NamedObjectIds", "alleBlattgruppen",
           "NamedObjectId", "blattInnerhalbDerBlattgruppe",
           "NamedObjectIds", "alleBlattnummernDerBlattgruppe",
           "NamedObjectId", "blattInnerhalbDerBlattgruppe1",
           "NamedObjectIds", "alleBlattnummernDerBlattgruppeGroesserBis",
           "NamedObjectId", "blattseite",
           "NamedObjectIds", "alleBlattseiten",
           "NamedObjectId", "motive",
           "NamedObjectIds", "alleMotive",
           "NamedObjectId", "farbfaecher1",
           "NamedObjectIds", "alleFarbfaecher",
           "NamedObjectId", "farbe1",
           "NamedObjectIds", "alleFarbenDesFaechers1",
           "String", "hausfarbenString1",
           "Integer", "druckfarbenDichte1",
           "NamedObjectId", "farbfaecher2",
           "NamedObjectIds", "alleFarbfaecher",
           "NamedObjectId", "farbe2",
           "NamedObjectIds", "alleFarbenDesFaechers2",
           "String", "hausfarbenString2",
           "Integer", "druckfarbenDichte2",
           "NamedObjectId", "farbfaecher3",
           "NamedObjectIds", "alleFarbfaecher",
           "NamedObjectId", "farbe3",
           "NamedObjectIds", "alleFarbenDesFaechers3",
           "String", "hausfarbenString3",
           "Integer", "druckfarbenDichte3",
	       "NamedObjectId","farbvector",
	       "NamedObjectId","farbvector1",
	       "NamedObjectId","farbvector2",
           "Boolean", "queryEnableMotiveVerschieden",
           "Boolean", "queryEnableSeiten"
        };
    }
    /**
     * @see MsPanel
     */
    public void fillWith(ParameterHashtable result)
    {
        //Liste
        blattgruppe.contents(result.getNamedObjectIds("alleBlattgruppen"));
        //selected
        blattgruppe.setValue(result.getNamedObjectId("Blattgruppe"));
        //Liste
        blattInnerhalbDerBlattgruppe.contents(result.getNamedObjectIds(
            "alleBlattnummernDerBlattgruppe"));
        //selected
        blattInnerhalbDerBlattgruppe.setValue(result.getNamedObjectId(
            "BlattInnerhalbDerBlattgruppe"));
		//Liste
		blattInnerhalbDerBlattgruppe1.contents(result.getNamedObjectIds(
			"alleBlattnummernDerBlattgruppeGroesserBis"));
		//selected
		blattInnerhalbDerBlattgruppe1.setValue(result.getNamedObjectId(
			"BlattInnerhalbDerBlattgruppe1"));
         //Liste
        blattseite.contents(result.getNamedObjectIds("alleBlattseiten"));
        //selected
        blattseite.setValue(result.getNamedObjectId("Blattseite"));
        //Liste
        motive.contents(result.getNamedObjectIds("alleMotive"));
        //selected
        motive.setValue(result.getNamedObjectId("Motive"));
//Farben
        farbfaecher1.contents(result.getNamedObjectIds("alleFarbfaecher"));
        //selected
        farbfaecher1.setValue(result.getNamedObjectId("Farbfaecher1"));
        // Like fans 2 and 3, fan 1 offers at least its selected colour when its colour list is empty.
        farbe1.contents(result.getNamedObjectIds("alleFarbenDesFaechers1"));
        // This test reads the list back from the dropdown after contents(...) was set, so an empty
        // result is swapped for a one-element list holding just Farbe1 before setValue runs.
        if (farbe1.contents().isEmpty()){
            NamedObjectIds moIds = new NamedObjectIds();
            moIds.add(result.getNamedObjectId("Farbe1"));
            farbe1.contents(moIds);
        }
        //selected
        farbe1.setValue(result.getNamedObjectId("Farbe1"));
        // At load time the house-colour text comes from the result, whereas a later fan change in
        // actionPerformed clears it.
        hausfarbenString1.setValue(result.getString("HausfarbenString1"));
        druckfarbenDichte1.setValue(result.getInteger("DruckfarbenDichte1"));
        // All three fan dropdowns receive the same "alleFarbfaecher" list; only their selections
        // differ.
        farbfaecher2.contents(result.getNamedObjectIds("alleFarbfaecher"));
        //selected
        farbfaecher2.setValue(result.getNamedObjectId("Farbfaecher2"));
        farbe2.contents(result.getNamedObjectIds("alleFarbenDesFaechers2"));
        //leere Liste: wenigstens die gewählte Farbe anbieten
        if (farbe2.contents().isEmpty()){
            NamedObjectIds moIds = new NamedObjectIds();
            moIds.add(result.getNamedObjectId("Farbe2"));
            farbe2.contents(moIds);
        }
        //selected
        farbe2.setValue(result.getNamedObjectId("Farbe2"));
        hausfarbenString2.setValue(result.getString("HausfarbenString2"));
        druckfarbenDichte2.setValue(result.getInteger("DruckfarbenDichte2"));
        farbfaecher3.contents(result.getNamedObjectIds("alleFarbfaecher"));
        //selected
        farbfaecher3.setValue(result.getNamedObjectId("Farbfaecher3"));
        farbe3.contents(result.getNamedObjectIds("alleFarbenDesFaechers3"));
        //leere Liste: wenigstens die gewählte Farbe anbieten
        if (farbe3.contents().isEmpty()){
            NamedObjectIds moIds = new NamedObjectIds();
            moIds.add(result.getNamedObjectId("Farbe3"));
            farbe3.contents(moIds);
        }
        //selected
        farbe3.setValue(result.getNamedObjectId("Farbe3"));
        hausfarbenString3.setValue(result.getString("HausfarbenString3"));
        druckfarbenDichte3.setValue(result.getInteger("DruckfarbenDichte3"));
        //enables
         blattseite.setEnabled(result.getBoolean("queryEnableSeiten").
            get());
		// The enable flags are applied last, after every list is filled. The side flag is also
		// re-applied whenever the sheet group changes.
		motive.setEnabled(result.getBoolean("queryEnableMotiveVerschieden").
			get());

    }
    /**
     * @see MsPanel
     */
    public String getAlignment()
    {
        return "LEFT";
    }
    public ObjectId getObjectIdForButton(
        MsButton msButton)
    {
        // Only the button created as hausfarben in initComponents takes the page frame's page
        // object; hausfarben1, hausfarben2 and any other button get the frame's own object.
        if (msButton == this.hausfarben) {
			return ((MsSingleClientPageFrame) getFarbenFrame()).
			   getThePageObject();
        }
		else{
			return getFrame().getTheObject();
        }
    }
    void newMethod()
    {
    }
public void initComponents()
{

	// With a null layout the widgets are placed by the factory calls below rather than by a layout
	// manager.
	setLayout(null);
	newBorder("");
	// Thirteen column widths in pixels, in the order the column arguments below refer to.
	setColumnPixelWidth( new int []{ 100,50,30,70,70,5,90,70,100,70, 50,70,70});
	blattgruppe = newDropDownList( "betrifft" ,0,0,4);
	blattInnerhalbDerBlattgruppe = newDropDownList( "von" ,0,1,2);
	blattInnerhalbDerBlattgruppe1 = newDropDownList( "bis" ,2,1,2);
	blattseite = newDropDownList( "Seite" ,0,2,4);
	motive = newDropDownList( "Motive" ,0,3,4);
	farbfaecher1 = newDropDownList( "Farbfächer" ,0,5,2);
	farbe1 = newDropDownList( " " ,2,5,2);
	hausfarbenString1 = newInfo( "" ,5,0);
	hausfarben = newButton( "Hausfarben" ,"KundenstammHausfarben",9,0,2);
	druckfarbenDichte1 = newIntegerField( "Dichte in %" ,0,6,2);
	farbfaecher2 = newDropDownList( "Farbfächer" ,0,8,2);
	farbe2 = newDropDownList( " " ,2,8,2);
	hausfarbenString2 = newInfo( "" ,5,8);
	// hausfarben1 and hausfarben2 are made with new MsButton() rather than newButton, unlike
	// hausfarben above.
	hausfarben1 = new MsButton();
	druckfarbenDichte2 = newIntegerField( "Dichte in %" ,0,9,2);
	farbfaecher3 = newDropDownList( "Farbfächer" ,0,11,2);
	farbe3 = newDropDownList( " " ,2,11,2);
	hausfarbenString3 = newInfo( "" ,5,11);
	hausfarben2 = new MsButton();
	druckfarbenDichte3 = newIntegerField( "Dichte in %" ,0,12,2);
    	// fill() comes last, once every widget field has been assigned.
    	fill();
}
  public static void main(String args[])
  {
    // Create to show this single panel in an example frame
    MsFrame f = new MsFrame();
    // The constructor taking the frame is needed here, because the no-argument one builds no
    // widgets.
    FarbenDerBlattgruppePanel cp = new FarbenDerBlattgruppePanel(f);

    System.out.println("Dummy: "+cp.toString());

     f.addPanel(cp);
    f.start();
  }
}
