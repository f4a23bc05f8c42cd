/*
 * Shows a cost comparison: a variant name with four more name fields beside it, and below them a
 * single-selection table with an Auflage column and four cost-per-unit columns. fillWith sets the
 * five info fields, loads the table rows and then selects one. getInput returns only the selected
 * row id, so nothing else on the panel flows back.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class VariantenanalysePanelGenerated extends MsPanel
{
 protected MsInfoField variantenname;
 protected MsInfoField variantennameEins;
 protected MsInfoField variantennameZwei;
 protected MsInfoField variantennameDrei;
 protected MsInfoField variantennameVier;
 protected MsTable kostenanalyse;
 
	public VariantenanalysePanelGenerated()
		{
		super();
		}

	/**
		Erzeuge mein Panel mit und inizialisiere es.
	*/
	public VariantenanalysePanelGenerated(MsFrame parent)
		{
		this();
		this.parent = parent;
		setInitialSize(396,240);
		initComponents();
		}
	
	public static void main (String[] args)
		{
		MsFrame frame = new MsFrame();
		VariantenanalysePanelGenerated dummy = new VariantenanalysePanelGenerated(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
		}
		
	public void initComponents()
		{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
		variantenname = newInfo("Variante");
		// Each of the four extra name fields has appendNextField before it and restorePosition
		// after it, like the others; a fifth name field would need the same pair of calls around
		// it.
		appendNextField();
		variantennameEins = newInfo("name: not found");
		restorePosition();
		appendNextField();
		variantennameZwei = newInfo("name: not found");
		restorePosition();
		appendNextField();
		variantennameDrei = newInfo("name: not found");
		restorePosition();
		appendNextField();
		variantennameVier = newInfo("name: not found");
		restorePosition();
		// initColumns is called here, during initComponents, so it must not rely on anything set
		// up later.
		kostenanalyse = newTable(1, 25, initColumns());
		kostenanalyse.singleSelection();
		fill();
		}	
	
	public String[] getFillDataDescription()
		{
		// Seven pairs: five strings, the selected row, and kosten, the table rows; only the
		// selection is stored.
		return new String[] 
			{"String", "variantenname", "String", "variantennameEins", "String", "variantennameZwei", "String", "variantennameDrei", "String", "variantennameVier", "NamedObjectId", "kostenanalyse", "NamedObjectIds", "kosten"};
		}
	
	public String[] getStoreDataDescription()
		{
		return new String[] 
			{"NamedObjectId", "kostenanalyse"};
		}
		
	public void fillWith(ParameterHashtable data)
		{
		variantenname.setValue(data.getString("Variantenname"));
		variantennameEins.setValue(data.getString("VariantennameEins"));
		variantennameZwei.setValue(data.getString("VariantennameZwei"));
		variantennameDrei.setValue(data.getString("VariantennameDrei"));
		variantennameVier.setValue(data.getString("VariantennameVier"));
		// The rows are read under Kosten and the selection under Kostenanalyse, both capitalised
		// unlike the description names; the rows are loaded before the selection is set.
		kostenanalyse.contents(data.getNamedObjectIds("Kosten"));
		kostenanalyse.setValue(data.getNamedObjectId("Kostenanalyse"));
		}
	
	public ParameterHashtable getInput()
		{
		ParameterHashtable hash = new ParameterHashtable(getStoreDataDescription());
		hash.putNamedObjectId("kostenanalyse", kostenanalyse.getValue());
		return hash;
		}
		
	public MsTableColumns initColumns()
		{
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Auflage", "auflage", 12, "left");
		// Four columns share the header Kosten /Einheit and differ only in their keys,
		// KostenProEinheitVariante1 to 4; the five columns of width 12 come to 60 in total.
		columns.addColumn("Kosten /Einheit", "KostenProEinheitVariante1", 12, "left");
		columns.addColumn("Kosten /Einheit", "KostenProEinheitVariante2", 12, "left");
		columns.addColumn("Kosten /Einheit", "KostenProEinheitVariante3", 12, "left");
		columns.addColumn("Kosten /Einheit", "KostenProEinheitVariante4", 12, "left");
		return columns;
		}
	}
