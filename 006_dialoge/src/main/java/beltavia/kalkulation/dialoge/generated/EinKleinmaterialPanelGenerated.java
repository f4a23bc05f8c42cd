/*
 * Defines a dialog panel for a small-material entry with a name, a currency drop-down and four
 * decimal amounts labelled gering, normal, hoch and sehr hoch. The frame constructor lays out the
 * fields in initComponents, and fillWith copies values from a ParameterHashtable into them.
 * getInput reads the fields back into a new table keyed by the store description. Both
 * descriptions list alternating type names and keys, and only the fill side also carries the
 * currency choice list.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class EinKleinmaterialPanelGenerated extends MsPanel {
    protected MsTextField nameKleinmaterial;
    protected MsDropDownList waehrungGlobal;
    protected MsFixedDecimalField geringMaterialaufwand;
    protected MsFixedDecimalField normalMaterialaufwand;
    protected MsFixedDecimalField hochMaterialaufwand;
    protected MsFixedDecimalField sehrhochMaterialaufwand;

/**
 * Creates no fields, so fillWith and getInput can only be used after the frame constructor or
 * initComponents has run.
 */
public EinKleinmaterialPanelGenerated() {
    super();
}

public EinKleinmaterialPanelGenerated(MsFrame frame) {
    this();
    parent = frame;
    // The initial size is 396 by 240, and the frame is recorded in parent before any field is
    // built.
    setInitialSize(396, 240);
    initComponents();
}

/**
 * Starts the panel on its own in a new frame for a quick visual check, printing its toString
 * first.
 */
public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	EinKleinmaterialPanelGenerated panel = new EinKleinmaterialPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
}

public void initComponents() {
	this.setLayout(null);
	newBorder("");
	// Six pixel widths, one for each layout column, starting with 100 and 150.
	setColumnPixelWidth(new int[]{100,150,100,100,100,100});
	nameKleinmaterial = newText("Name");
	waehrungGlobal = newDropDownList("Angaben in");
	geringMaterialaufwand = newFixedDecimal("gering");
	normalMaterialaufwand = newFixedDecimal("normal");
	hochMaterialaufwand = newFixedDecimal("hoch");
	sehrhochMaterialaufwand = newFixedDecimal("sehr hoch");
	// fill() runs only once every field above has been assigned.
	fill();
}

	/**
	 * Alternates type name and key, giving 7 pairs; the extra NamedObjectIds pair waehrungenGlobal
	 * supplies the drop-down choices and is not stored back.
	 */
	public String[] getFillDataDescription(){
		return new String[]{"String","nameKleinmaterial","NamedObjectId","waehrungGlobal","NamedObjectIds","waehrungenGlobal","FixedDecimal","geringMaterialaufwand","FixedDecimal","normalMaterialaufwand","FixedDecimal","hochMaterialaufwand","FixedDecimal","sehrhochMaterialaufwand"};
	}

	/**
	 * The same pairs as the fill description minus the choice list, giving 6 pairs.
	 */
	public String[] getStoreDataDescription(){
		return new String[]{"String","nameKleinmaterial","NamedObjectId","waehrungGlobal","FixedDecimal","geringMaterialaufwand","FixedDecimal","normalMaterialaufwand","FixedDecimal","hochMaterialaufwand","FixedDecimal", "sehrhochMaterialaufwand"};
	}

	public void fillWith(ParameterHashtable data){
		nameKleinmaterial.setValue (data.getString("NameKleinmaterial"));
		// Sets the currency choices before selecting the current currency among them.
		waehrungGlobal.contents(data.getNamedObjectIds("waehrungenGlobal"));
		waehrungGlobal.setValue(data.getNamedObjectId("WaehrungGlobal"));
		geringMaterialaufwand.setValue(data.getFixedDecimal("GeringMaterialaufwand"));
		normalMaterialaufwand.setValue(data.getFixedDecimal("NormalMaterialaufwand"));
		hochMaterialaufwand.setValue(data.getFixedDecimal("HochMaterialaufwand"));
		sehrhochMaterialaufwand.setValue(data.getFixedDecimal("SehrhochMaterialaufwand"));
	}

	public ParameterHashtable getInput() {
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putString("nameKleinmaterial", nameKleinmaterial.getValue());
		data.putNamedObjectId("waehrungGlobal", waehrungGlobal.getValue());
		data.putFixedDecimal("geringMaterialaufwand", geringMaterialaufwand.getValue());
		data.putFixedDecimal("normalMaterialaufwand", normalMaterialaufwand.getValue());
		data.putFixedDecimal("hochMaterialaufwand", hochMaterialaufwand.getValue());
		data.putFixedDecimal("sehrhochMaterialaufwand", sehrhochMaterialaufwand.getValue());
		return data;
	}

	/**
	 * Returns a new table built from the fill-description pairs, whatever page key is passed.
	 */
	public ParameterHashtable getThePageDataFor(String nextPageKey){
			  return new ParameterHashtable(new String[]{"String","nameKleinmaterial","NamedObjectId","waehrungGlobal","NamedObjectIds","waehrungenGlobal","FixedDecimal","geringMaterialaufwand","FixedDecimal","normalMaterialaufwand","FixedDecimal","hochMaterialaufwand","FixedDecimal","sehrhochMaterialaufwand"});

	}
	
	public void storeThePageDataFor(String prevPageKey, ParameterHashtable thePageData){
	}
}
