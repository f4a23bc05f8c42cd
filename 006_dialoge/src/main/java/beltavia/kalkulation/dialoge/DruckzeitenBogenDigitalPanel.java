/*
 * Panel for digital sheet print speeds in pages per minute. initComponents lays out rows for A4,
 * A3 and A2 under four headers for single-colour and four-colour output, each simplex and duplex.
 * It also adds a quality-level checkbox. getName reports the panel as print speed.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckzeitenBogenDigitalPanelGenerated;
import beltavia.system.MsFrame;

public class DruckzeitenBogenDigitalPanel extends DruckzeitenBogenDigitalPanelGenerated {

	public DruckzeitenBogenDigitalPanel() {
		super();
	}
	
	public DruckzeitenBogenDigitalPanel(MsFrame p_parent) {
		this();
		parent = p_parent;
		setInitialSize(396,240);
		initComponents();
	}
		
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DruckzeitenBogenDigitalPanel dp = new DruckzeitenBogenDigitalPanel(frame); 
		System.out.println("Dummy: " + dp.toString());
		frame.addPanel(dp);
		frame.start();
	}


	public void initComponents() {
		setLayout(null);
		
		newBorder("");

		setColumnPixelWidth(new int[] {180,330,100,100,100,100,100});

		newInfo("Alle Eingaben in Seiten pro Minute",1,0,4);
		
		// Switches to a second grid for the table: two 30-pixel label columns, four 100-pixel
		// value columns, and a 200-pixel column 7 for the checkbox.
		setColumnPixelWidth(new int[] {30,30,100,100,100,100,30,200});
		
		// Every row is offset from y, so the headers land in row 2 and A4, A3 and A2 in rows 3 to
		// 5; changing y moves the whole table.
		int y = 1;
		newInfo("einfarbig",2,y+1);
		newInfo("vierfarbig",3,y+1);
		newInfo("einfarbig Duplex",4,y+1);
		newInfo("vierfarbig Duplex",5,y+1);
		
		einFarbigA4 = newIntegerField("A4"	,1,y+2);
		vierFarbigA4 = newIntegerBasic(3,y+2);
		einFarbigA4Duplex = newIntegerBasic(4,y+2);
		vierFarbigA4Duplex = newIntegerBasic(5,y+2);

		einFarbigA3 = newIntegerField("A3",1,y+3);
		vierFarbigA3 = newIntegerBasic(3,y+3);
		einFarbigA3Duplex = newIntegerBasic(4,y+3);
		vierFarbigA3Duplex = newIntegerBasic(5,y+3);

		einFarbigA2 = newIntegerField("A2",1,y+4);
		vierFarbigA2 = newIntegerBasic(3,y+4);
		einFarbigA2Duplex = newIntegerBasic(4,y+4);
		vierFarbigA2Duplex = newIntegerBasic(5,y+4);


		querySchwierigkeit = newCheckBox("Qualitätsstufe berücksichtigen",7,y+2);
		
		fill();
	}
	
	public void comment() {}

	public String getName() {
		return "Druckgeschwindigkeit";
	}

}
