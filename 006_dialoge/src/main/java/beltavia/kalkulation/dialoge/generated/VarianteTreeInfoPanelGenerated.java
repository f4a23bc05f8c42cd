/*
 * Shows one list box of child objects and reports which of them is selected. fillWith loads the
 * list from childObjekte and then selects the entry found under Name. getInput returns only that
 * selection, as a single NamedObjectId pair.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class VarianteTreeInfoPanelGenerated extends MsPanel
{
 protected MsList name;
 
	public VarianteTreeInfoPanelGenerated()
		{
		super();
		}

	/**
		Erzeuge mein Panel mit und inizialisiere es.
	*/
	public VarianteTreeInfoPanelGenerated(MsFrame parent)
		{
		this();
		this.parent = parent;
		setInitialSize(396,240);
		initComponents();
		}
	
	public static void main (String[] args)
		{
		MsFrame frame = new MsFrame();
		VarianteTreeInfoPanelGenerated dummy = new VarianteTreeInfoPanelGenerated(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
		}
		
	public void initComponents()
		{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
		name = newListBox("Childs", 20);
		fill();
		}	
	
	public String[] getFillDataDescription()
		{
		// Two pairs: the selected id and the list it is chosen from. The store description keeps
		// only the first pair, because the list is read but never written back.
		return new String[] 
			{"NamedObjectId", "name", "NamedObjectIds", "childObjekte"};
		}
	
	public String[] getStoreDataDescription()
		{
		return new String[] 
			{"NamedObjectId", "name"};
		}
		
	public void fillWith(ParameterHashtable data)
		{
		// The contents are set before the selection; the key Name is capitalised, unlike the name
		// entry in the descriptions.
		name.contents(data.getNamedObjectIds("childObjekte"));
		name.setValue(data.getNamedObjectId("Name"));
		}
	
	public ParameterHashtable getInput()
		{
		ParameterHashtable hash = new ParameterHashtable(getStoreDataDescription());
		hash.putNamedObjectId("name", name.getValue());
		return hash;
		}
		
	public MsTableColumns initColumns()
		{
		MsTableColumns columns = new MsTableColumns();
		// One column keyed name, width 32. initComponents builds a list box rather than a table
		// and does not use these columns.
		columns.addColumn("name", "name", 32, "left");
		return columns;
		}
	}
