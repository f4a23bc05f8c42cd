/*
 * Shows machine sheet groups as a table inside a control box, sized 792 by 130 pixels when built
 * for a frame. initColumns defines six columns covering group, workplace, format, colours, sheets
 * per print run and total time.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.Maschinenbogen2PanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class Maschinenbogen2Panel extends Maschinenbogen2PanelGenerated {



	public Maschinenbogen2Panel(){
		super();
	}

	public Maschinenbogen2Panel(MsFrame fenster){
		this();
		parent = fenster;
		setInitialSize(792,130);
		initComponents();
	}


	public static void main(String args[]){
		MsFrame f = new MsFrame();
		Maschinenbogen2Panel p = new Maschinenbogen2Panel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	public void initComponents(){
				setLayout(null);
				initControlBox(5);
	}

	/**
	 * The first two columns pass a "left" alignment string, while the last four use the integer
	 * overload of addColumn. The key maschinenbogengruppenSpezifikation feeds both the first
	 * column and the "Bogen/Druckgang" column.
	 */
	public MsTableColumns initColumns() {
		MsTableColumns ma = new MsTableColumns();

		ma.addColumn("Maschinenbogen", "maschinenbogengruppenSpezifikation", 12, "left");
		ma.addColumn("Arbeitsplatz", "apl", 16, "left");
		ma.addColumn("Format", "formatg", 12, 101);
		ma.addColumn("Farben", "maschinenbogengruppenFarben", 8, 101);
		ma.addColumn("Bogen/Druckgang", "maschinenbogengruppenSpezifikation", 10, 101);
		ma.addColumn("Gesamtzeit", "gesamtzeitProMaschinenbogengruppe", 10, 101);

		return ma;
	}
}
