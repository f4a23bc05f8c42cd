/*
 * Table panel listing envelope-insert materials in two columns, designation and formats. getInput
 * returns an empty table and getStoreDataDescription an empty array, so this panel contributes no
 * stored fields of its own.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KuvertiermaterialienPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;



public class KuvertiermaterialienPanel extends KuvertiermaterialienPanelGenerated {
	public KuvertiermaterialienPanel()
	{
		super();
	}


	public KuvertiermaterialienPanel(MsFrame parent)
	{
		this();
		this.parent=parent;
		setInitialSize(800,140);
		initComponents();
	}

	public static void main(String[] argumente){

		MsFrame frame=new MsFrame();
		KuvertiermaterialienPanel panel=new KuvertiermaterialienPanel(frame);
		System.out.println("Dummy: "+panel.toString());
		frame.addPanel(panel);
		frame.start();
	}






	public void initComponents()
	{
		this.setLayout(null);
		initControlBox(5);
	}



	public MsTableColumns initColumns()
	{
		MsTableColumns result=new MsTableColumns();
		// Columns appear in the order they are added, Bezeichnung first.
		result.addColumn("Bezeichnung","Kuvertiermaterialienbezeichnung",24,"left");
		result.addColumn("Formate","formate",48,"left");
		return result;
	}

	public ParameterHashtable getInput()
	{
		// This empty table pairs with the empty description below; nothing from this panel is
		// written back.
		return new ParameterHashtable();
	}
	public String [] getStoreDataDescription()
	{
		return new String [] {} ;
	}
	
}
