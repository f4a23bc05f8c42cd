/*
 * Builds and runs the Swing frame for the "Maschinenbogen" area, a subclass of a generated frame
 * whose inherited fields and hooks it fills in. initPanels (or getThePanels) creates one control
 * panel, two page panels and, in initPanels only, a button panel, and stores them in fields the
 * rest of the class reads. actionPerformedOld reads a number from a text field and hands one of
 * three hard-coded XML drawing descriptions to the info panel, so panel creation must come before
 * any such event. The remaining methods return fixed names, the focus panel and post-processed
 * page data, and main starts the frame on its own.
 */
package beltavia.kalkulation.dialoge;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteMaschinenbogenFrameGenerated;
import beltavia.system.MsPanel;
import beltavia.system.MsPanels;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
 * Adds the concrete panels, the example XML loader and the area-specific names to the generated
 * base frame; the members it assigns or reads but does not declare (leiste,
 * leisteFrameButtonsPanel, panels, title) come from that base.
 */
public class VorkalkLeisteMaschinenbogenFrame extends VorkalkLeisteMaschinenbogenFrameGenerated {


	/**
	 * Info panel that receives the XML strings from actionPerformedOld; null until initPanels or
	 * getThePanels runs, and replaced by a new instance on each of those calls.
	 */
	protected MaschinenbogenInfoPanel mbip;
	/**
	 * Control panel created alongside the page panels; assigned in both panel-building methods and
	 * not read elsewhere in this class.
	 */
	protected MaschinenbogenPanel mbp;
	/**
	 * Second page panel, added after mbip, so it is the later of the two entries that
	 * getFocusPanel indexes into.
	 */
	protected MaschinenbogengruppePanel mbgp;


	//Lädt je nach eingegebener Nummer ein Beispiel-XML in das Infopanel
	public void actionPerformedOld(ActionEvent event) {

		boolean isComboBox = (event.getSource() instanceof JComboBox);

		// Only text-field events are handled; events from any other source, combo boxes included,
		// skip the whole block, so neither the XML nor the panel refresh is touched.
		if (event.getSource() instanceof JTextField) {
			// Logs each text-field action through the error channel before the text is parsed, so
			// even input that fails to parse leaves a log line.
			MsSystem.printError("Action in Text:"+event.getSource().toString());

			// The whole field text must be a decimal integer: empty or non-numeric text makes
			// Integer.parseInt throw NumberFormatException, which is not caught here, so the XML
			// stays unchanged and updateUI is not reached. Integers other than 1, 2 and 3 match no
			// case and leave the current XML in place.
			switch (Integer.parseInt(((JTextField) event.getSource()).getText()) ) {

				// Input 1 loads a 200×200 image with one item holding ten elements: three
				// rectangles, one line, two texts, two polygons and two ellipses, mixing dashed,
				// dotted and normal strokes, filled and unfilled shapes, and north, south and east
				// orientations.
				case 1: {

					// The XML is passed as one concatenated string; values keep the spaces written
					// inside their tags, for example " 3 " for x. Worked numbers: the blue
					// rectangle starts at x 100 with width 100, so it ends at x 200, the image
					// width; the first polygon's four points do not return to (0,0), while the
					// second ends on its start point (200,0).
					mbip.setxmlFile("<items>"+
					    "<name> Rohbogenaufstellung </name>"+
					    "<image-size>"+
					    "<width>200</width>"+
					    "<height>200</height>"+
					    "</image-size>"+
					    "<item>"+
					    "<name> Rohbogen1 </name>"+
					    "<graphic-elements>"+
					    "<graphic-element>"+
					    "<type> rectangle   </type>"+
					    "<strokesize> 3 </strokesize>"+
					    "<orientation> north </orientation>"+
					    "<stroketype> dashed </stroketype>"+
					    "<queryfilled> false </queryfilled>"+
					    "<colour> black </colour>"+
					    "<edge> round </edge>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 3 </x>"+
					    "<y> 3 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<width> 100 </width>"+
					    "<height> 100 </height>"+
					    "<command> draw/move-to </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<type> rectangle   </type>"+
					    "<strokesize> 2 </strokesize>"+
					    "<orientation> south </orientation>"+
					    "<stroketype> normal </stroketype>"+
					    "<queryfilled> true </queryfilled>"+
					    "<colour> black </colour>"+
					    "<edge> round </edge>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 90 </x>"+
					    "<y> 90 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<width> 30 </width>"+
					    "<height> 30 </height>"+
					    "<command> draw/move-to </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<type> rectangle   </type>"+
					    "<strokesize> 6 </strokesize>"+
					    "<orientation> east </orientation>"+
					    "<stroketype> normal </stroketype>"+
					    "<queryfilled> false </queryfilled>"+
					    "<colour> blue </colour>"+
					    "<edge> round </edge>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 100 </x>"+
					    "<y> 3 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<width> 100 </width>"+
					    "<height> 100 </height>"+
					    "<command> draw/move-to </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted </stroketype>"+
					    "<colour> red </colour>"+
					    "<orientation> north </orientation>"+
					    "<start>"+
					    "<point>"+
					    "<x> 100 </x>"+
					    "<y> 100 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 10 </x>"+
					    "<y> 70 </y>"+
					    "</point>"+
					    "</end>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<type> text   </type>"+
					    "<colour> yellow </colour>"+
					    "<font> bla </font>"+
					    "<fontsize> 12 </fontsize>"+
					    "<alignment>left</alignment>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 3 </x>"+
					    "<y> 3 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<width> 100 </width>"+
					    "<height> 100 </height>"+
					    "<orientation> north </orientation>"+
					    "<chars> north </chars>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<type> text   </type>"+
					    "<colour> red </colour>"+
					    "<font> courier </font>"+
					    "<fontsize> 25 </fontsize>"+
					    "<alignment>left</alignment>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 100 </x>"+
					    "<y> 3 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<width> 100 </width>"+
					    "<height> 100 </height>"+
					    "<orientation> east </orientation>"+
					    "<chars> east abgeshnitten </chars>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<type> polygon   </type>"+
					    "<colour> black </colour>"+
					    "<strokesize> 3 </strokesize>"+
					    "<stroketype> dashed </stroketype>"+
					    "<points>"+
					    "<point>"+
					    "<x> 0 </x>"+
					    "<y> 0 </y>"+
					    "</point>"+
					    "<point>"+
					    "<x> 50 </x>"+
					    "<y> 50 </y>"+
					    "</point>"+
					    "<point>"+
					    "<x> 0 </x>"+
					    "<y> 100 </y>"+
					    "</point>"+
					    "<point>"+
					    "<x> 0 </x>"+
					    "<y> 10 </y>"+
					    "</point>"+
					    "</points>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<type> polygon   </type>"+
					    "<colour> black </colour>"+
					    "<strokesize> 3 </strokesize>"+
					    "<stroketype> dotted </stroketype>"+
					    "<points>"+
					    "<point>"+
					    "<x> 200 </x>"+
					    "<y> 0 </y>"+
					    "</point>"+
					    "<point>"+
					    "<x> 200 </x>"+
					    "<y> 100 </y>"+
					    "</point>"+
					    "<point>"+
					    "<x> 50 </x>"+
					    "<y> 50 </y>"+
					    "</point>"+
					    "<point>"+
					    "<x> 200 </x>"+
					    "<y> 0 </y>"+
					    "</point>"+
					    "</points>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<type> ellipse </type>"+
					    "<strokesize> 2 </strokesize>"+
					    "<orientation> east </orientation>"+
					    "<stroketype> normal </stroketype>"+
					    "<queryfilled> false </queryfilled>"+
					    "<colour> gray </colour>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 90 </x>"+
					    "<y> 90 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<width> 18 </width>"+
					    "<height> 18 </height>"+
					    "<command> draw/move-to </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<type> ellipse </type>"+
					    "<strokesize> 2 </strokesize>"+
					    "<orientation> east </orientation>"+
					    "<stroketype> normal </stroketype>"+
					    "<queryfilled> true </queryfilled>"+
					    "<colour> green </colour>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 20 </x>"+
					    "<y> 20 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<width> 68 </width>"+
					    "<height> 18 </height>"+
					    "<command> draw/move-to </command>"+
					    "</graphic-element>"+
					    "</graphic-elements>"+
					    "</item>    "+
					    "</items>");

					// Without this break, input 1 would fall through into case 2 and its XML would
					// immediately replace the one just set.
					break;
				}
				// Input 2 loads a 702×600 image with three items: the sheet frame with its two
				// edge lines and a filled mark, and two identical fold sheets, each with a
				// quartering cross, an L-shaped corner mark and four number texts.
				case 2: {
					// Worked geometry: the sheet frame at (30,30) with size 652×480 spans x
					// 30..682 and y 30..510, which is exactly where the gray top line (y 30) and
					// red bottom line (y 510) run. Falzbogen1 at (50,60) with size 296×420 spans x
					// 50..346 and y 60..480; its dotted lines at x 198 = 50+148 and y 270 = 60+210
					// halve it both ways. Falzbogen2 at x 366 gives 366..662 with its midline at
					// 514. The gaps 50−30, 366−346 and 682−662 are all 20.
					mbip.setxmlFile("<items>"+
					    "<name> Maschinenbogen2Nutzen  </name>"+
					    "<image-size>"+
					    "<width>  702 </width>"+
					    "<height> 600 </height>"+
					    "</image-size>"+
					    "<item>"+
					    "<name> Maschinenbogen </name>"+
					    "<graphic-elements>"+
					    "<graphic-element>"+
					    "<type> rectangle </type>"+
					    "<strokesize> 3  </strokesize>"+
					    "<orientation> south </orientation>"+
					    "<stroketype> normal </stroketype>"+
					    "<colour> gray </colour>"+
					    "<queryfilled> false </queryfilled>"+
					    "<edge>  round </edge>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 30  </x>"+
					    "<y> 30  </y>"+
					    "</point>"+
					    "</origin>"+
					    "<width> 652  </width>"+
					    "<height> 480 </height>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> Greiferkante </comment>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted  </stroketype>"+
					    "<colour> gray </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 30 </x>"+
					    "<y> 30 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 682 </x>"+
					    "<y> 30 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> Greiferkante </comment>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted  </stroketype>"+
					    "<colour> red </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 30 </x>"+
					    "<y> 510 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 682 </x>"+
					    "<y> 510 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> Druckanlage </comment>"+
					    "<type> rectangle </type>"+
					    "<strokesize> 3  </strokesize>"+
					    "<orientation> south </orientation>"+
					    "<stroketype> normal </stroketype>"+
					    "<colour> gray </colour>"+
					    "<queryfilled> true  </queryfilled>"+
					    "<fill-colour> black </fill-colour>"+
					    "<edge>  normal </edge>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 20  </x>"+
					    "<y> 390  </y>"+
					    "</point>"+
					    "</origin>"+
					    "<width> 20  </width>"+
					    "<height> 60 </height>"+
					    "<command> drawit </command>"+
					    "</graphic-element>"+
					    "</graphic-elements>"+
					    "</item>"+
					    "<item>"+
					    "<name> Falzbogen1 </name>"+
					    "<graphic-elements>"+
					    "<graphic-element>"+
					    "<comment> Falzbogen1 </comment>"+
					    "<type> rectangle </type>"+
					    "<strokesize> 3  </strokesize>"+
					    "<orientation> south </orientation>"+
					    "<stroketype> normal </stroketype>"+
					    "<colour> gray </colour>"+
					    "<queryfilled> false  </queryfilled>"+
					    "<edge>  normal </edge>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 50  </x>"+
					    "<y> 60  </y>"+
					    "</point>"+
					    "</origin>"+
					    "<width> 296  </width>"+
					    "<height> 420 </height>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted </stroketype>"+
					    "<colour> red </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 198 </x>"+
					    "<y> 60 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 198 </x>"+
					    "<y> 480 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted </stroketype>"+
					    "<colour> red </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 50 </x>"+
					    "<y> 270 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 346 </x>"+
					    "<y> 270 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> teil der Falzanlage </comment>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted </stroketype>"+
					    "<colour> red </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 45 </x>"+
					    "<y> 475 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 45 </x>"+
					    "<y> 485 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> teil der Falzanlage </comment>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted </stroketype>"+
					    "<colour> red </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 45 </x>"+
					    "<y> 485 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 55 </x>"+
					    "<y> 485 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> paginierung  </comment>"+
					    "<type> text </type>"+
					    "<fontsize> 12  </fontsize>"+
					    "<colour> gray </colour>"+
					    "<font> standard  </font>"+
					    "<alignment> right </alignment>"+
					    "<width> 50 </width>"+
					    "<height> 60 </height>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 99 </x>"+
					    "<y> 200 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<orientation> north  </orientation>"+
					    "<chars> 1  </chars>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> paginierung  </comment>"+
					    "<type> text </type>"+
					    "<fontsize> 12  </fontsize>"+
					    "<colour> gray </colour>"+
					    "<font> standard  </font>"+
					    "<alignment> right </alignment>"+
					    "<width> 70 </width>"+
					    "<height> 49 </height>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 247 </x>"+
					    "<y> 200 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<orientation> north </orientation>"+
					    "<chars> 32 </chars>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> paginierung  </comment>"+
					    "<type> text </type>"+
					    "<fontsize> 12  </fontsize>"+
					    "<colour> gray </colour>"+
					    "<font> standard  </font>"+
					    "<alignment> right </alignment>"+
					    "<width> 70 </width>"+
					    "<height> 49 </height>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 99 </x>"+
					    "<y> 410 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<orientation> south </orientation>"+
					    "<chars> 4  </chars>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> paginierung  </comment>"+
					    "<type> text </type>"+
					    "<fontsize> 12  </fontsize>"+
					    "<colour> gray </colour>"+
					    "<font> standard  </font>"+
					    "<alignment> right </alignment>"+
					    "<width> 70 </width>"+
					    "<height> 49 </height>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 247 </x>"+
					    "<y> 410 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<orientation> south </orientation>"+
					    "<chars> 29  </chars>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "</graphic-elements>"+
					    "</item>"+
				    	"<item>"+
				    	"<name> Falzbogen2 </name>"+
				    	"<graphic-elements>"+
				    	"<graphic-element>"+
				    	"<comment> Falzbogen2 </comment>"+
				    	"<type> rectangle </type>"+
				    	"<strokesize> 3  </strokesize>"+
				    	"<orientation> south </orientation>"+
				    	"<stroketype> normal </stroketype>"+
				    	"<colour> gray </colour>"+
				    	"<queryfilled> false  </queryfilled>"+
				    	"<edge>  normal </edge>"+
				    	"<origin>"+
				    	"<point>"+
				    	"<x> 366  </x>"+
				    	"<y> 60  </y>"+
				    	"</point>"+
				    	"</origin>"+
				    	"<width> 296  </width>"+
				    	"<height> 420 </height>"+
				    	"<command> draw </command>"+
				    	"</graphic-element>"+
				    	"<graphic-element>"+
				    	"<type> line </type>"+
				    	"<strokesize> 1 </strokesize>"+
				    	"<stroketype> dotted </stroketype>"+
				    	"<colour> gray </colour>"+
				    	"<start>"+
				    	"<point>"+
				    	"<x> 514 </x>"+
				    	"<y> 60 </y>"+
				    	"</point>"+
				    	"</start>"+
				    	"<end>"+
				    	"<point>"+
				    	"<x> 514 </x>"+
				    	"<y> 480 </y>"+
				    	"</point>"+
				    	"</end>"+
				    	"<command> draw </command>"+
				    	"</graphic-element>"+
				    	"<graphic-element>"+
				    	"<type> line </type>"+
				    	"<strokesize> 1 </strokesize>"+
				    	"<stroketype> dotted </stroketype>"+
				    	"<colour> gray </colour>"+
				    	"<start>"+
				    	"<point>"+
				    	"<x> 366 </x>"+
				    	"<y> 270 </y>"+
				    	"</point>"+
				    	"</start>"+
				    	"<end>"+
				    	"<point>"+
				    	"<x> 662 </x>"+
				    	"<y> 270 </y>"+
				    	"</point>"+
				    	"</end>"+
				    	"<command> draw </command>"+
				    	"</graphic-element>"+
				    	"<graphic-element>"+
				    	"<comment> teil der Falzanlage </comment>"+
				    	"<type> line </type>"+
				    	"<strokesize> 1 </strokesize>"+
				    	"<stroketype> dotted </stroketype>"+
				    	"<colour> gray </colour>"+
				    	"<start>"+
				    	"<point>"+
				    	"<x> 361 </x>"+
				    	"<y> 475 </y>"+
				    	"</point>"+
				    	"</start>"+
				    	"<end>"+
				    	"<point>"+
				    	"<x> 361 </x>"+
				    	"<y> 485 </y>"+
				    	"</point>"+
				    	"</end>"+
				    	"<command> draw </command>"+
				    	"</graphic-element>"+
				    	"<graphic-element>"+
				    	"<comment> teil der Falzanlage </comment>"+
				    	"<type> line </type>"+
				    	"<strokesize> 1 </strokesize>"+
				    	"<stroketype> dotted </stroketype>"+
				    	"<colour> gray </colour>"+
				    	"<start>"+
				    	"<point>"+
				    	"<x> 361 </x>"+
				    	"<y> 485 </y>"+
				    	"</point>"+
				    	"</start>"+
				    	"<end>"+
				    	"<point>"+
				    	"<x> 371 </x>"+
				    	"<y> 485 </y>"+
				    	"</point>"+
				    	"</end>"+
				    	"<command> draw </command>"+
				    	"</graphic-element>"+
				    	"<graphic-element>"+
				    	"<comment> paginierung  </comment>"+
				    	"<type> text </type>"+
				    	"<fontsize> 12  </fontsize>"+
				    	"<colour> gray </colour>"+
				    	"<font> standard  </font>"+
				    	"<alignment> right </alignment>"+
				    	"<width> 70 </width>"+
				    	"<height> 49 </height>"+
				    	"<origin>"+
				    	"<point>"+
				    	"<x> 415 </x>"+
				    	"<y> 200 </y>"+
				    	"</point>"+
				    	"</origin>"+
				    	"<orientation> north </orientation>"+
				    	"<chars> 5 </chars>"+
				    	"<command> draw </command>"+
				    	"</graphic-element>"+
				    	"<graphic-element>"+
				    	"<comment> paginierung  </comment>"+
				    	"<type> text </type>"+
				    	"<fontsize> 12  </fontsize>"+
				    	"<colour> gray </colour>"+
				    	"<font> standard  </font>"+
				    	"<alignment> right </alignment>"+
				    	"<width> 70 </width>"+
				    	"<height> 49 </height>"+
				    	"<origin>"+
				    	"<point>"+
				    	"<x> 563 </x>"+
				    	"<y> 200 </y>"+
				    	"</point>"+
				    	"</origin>"+
				    	"<orientation> north </orientation>"+
				    	"<chars> 28 </chars>"+
				    	"<command> draw </command>"+
				    	"</graphic-element>"+
				    	"<graphic-element>"+
				    	"<comment> paginierung  </comment>"+
				    	"<type> text </type>"+
				    	"<fontsize> 12  </fontsize>"+
				    	"<colour> gray </colour>"+
				    	"<font> standard  </font>"+
				    	"<alignment> right </alignment>"+
				    	"<width> 70 </width>"+
				    	"<height> 49 </height>"+
				    	"<origin>"+
				    	"<point>"+
				    	"<x> 415 </x>"+
				    	"<y> 410 </y>"+
				    	"</point>"+
				    	"</origin>"+
				    	"<orientation> south  </orientation>"+
				    	"<chars> 8 </chars>"+
				    	"<command> draw </command>"+
				    	"</graphic-element>"+
				    	"<graphic-element>"+
				    	"<comment> paginierung  </comment>"+
				    	"<type> text </type>"+
				    	"<fontsize> 12  </fontsize>"+
				    	"<colour> gray </colour>"+
				    	"<font> standard  </font>"+
				    	"<alignment> right </alignment>"+
				    	"<width> 70 </width>"+
				    	"<height> 49 </height>"+
				    	"<origin>"+
				    	"<point>"+
				    	"<x> 563 </x>"+
				    	"<y> 410 </y>"+
				    	"</point>"+
				    	"</origin>"+
				    	"<orientation> south </orientation>"+
				    	"<chars> 25 </chars>"+
				    	"<command> draw </command>"+
				    	"</graphic-element>"+
				    	"</graphic-elements>"+
				    	"</item>"+
				    	"</items>");


					// Stops input 2 from running on into case 3, which would overwrite its XML
					// with the black variant.
					break;
				}
				// Geometry and text match case 2 element for element; only the gray colours become
				// black, while every element that is red in case 2 stays red here.
				case 3: {
					//Variante von 2 mit schwarzen statt grauen Elementen
					mbip.setxmlFile("<items>"+
					    "<name> Maschinenbogen2Nutzen  </name>"+
					    "<image-size>"+
					    "<width>  702 </width>"+
					    "<height> 600 </height>"+
					    "</image-size>"+
					    "<item>"+
					    "<name> Maschinenbogen </name>"+
					    "<graphic-elements>"+
					    "<graphic-element>"+
					    "<type> rectangle </type>"+
					    "<strokesize> 3  </strokesize>"+
					    "<orientation> south </orientation>"+
					    "<stroketype> normal </stroketype>"+
					    "<colour> black </colour>"+
					    "<queryfilled> false </queryfilled>"+
					    "<edge>  round </edge>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 30  </x>"+
					    "<y> 30  </y>"+
					    "</point>"+
					    "</origin>"+
					    "<width> 652  </width>"+
					    "<height> 480 </height>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> Greiferkante </comment>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted  </stroketype>"+
					    "<colour> black </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 30 </x>"+
					    "<y> 30 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 682 </x>"+
					    "<y> 30 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> Greiferkante </comment>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted  </stroketype>"+
					    "<colour> red </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 30 </x>"+
					    "<y> 510 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 682 </x>"+
					    "<y> 510 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> Druckanlage </comment>"+
					    "<type> rectangle </type>"+
					    "<strokesize> 3  </strokesize>"+
					    "<orientation> south </orientation>"+
					    "<stroketype> normal </stroketype>"+
					    "<colour> black </colour>"+
					    "<queryfilled> true  </queryfilled>"+
					    "<fill-colour> black </fill-colour>"+
					    "<edge>  normal </edge>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 20  </x>"+
					    "<y> 390  </y>"+
					    "</point>"+
					    "</origin>"+
					    "<width> 20  </width>"+
					    "<height> 60 </height>"+
					    "<command> drawit </command>"+
					    "</graphic-element>"+
					    "</graphic-elements>"+
					    "</item>"+
					    "<item>"+
					    "<name> Falzbogen1 </name>"+
					    "<graphic-elements>"+
					    "<graphic-element>"+
					    "<comment> Falzbogen1 </comment>"+
					    "<type> rectangle </type>"+
					    "<strokesize> 3  </strokesize>"+
					    "<orientation> south </orientation>"+
					    "<stroketype> normal </stroketype>"+
					    "<colour> black </colour>"+
					    "<queryfilled> false  </queryfilled>"+
					    "<edge>  normal </edge>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 50  </x>"+
					    "<y> 60  </y>"+
					    "</point>"+
					    "</origin>"+
					    "<width> 296  </width>"+
					    "<height> 420 </height>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted </stroketype>"+
					    "<colour> red </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 198 </x>"+
					    "<y> 60 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 198 </x>"+
					    "<y> 480 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted </stroketype>"+
					    "<colour> red </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 50 </x>"+
					    "<y> 270 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 346 </x>"+
					    "<y> 270 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> teil der Falzanlage </comment>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted </stroketype>"+
					    "<colour> red </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 45 </x>"+
					    "<y> 475 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 45 </x>"+
					    "<y> 485 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> teil der Falzanlage </comment>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted </stroketype>"+
					    "<colour> red </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 45 </x>"+
					    "<y> 485 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 55 </x>"+
					    "<y> 485 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> paginierung  </comment>"+
					    "<type> text </type>"+
					    "<fontsize> 12  </fontsize>"+
					    "<colour> black </colour>"+
					    "<font> standard  </font>"+
					    "<alignment> right </alignment>"+
					    "<width> 50 </width>"+
					    "<height> 60 </height>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 99 </x>"+
					    "<y> 200 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<orientation> north  </orientation>"+
					    "<chars> 1  </chars>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> paginierung  </comment>"+
					    "<type> text </type>"+
					    "<fontsize> 12  </fontsize>"+
					    "<colour> black </colour>"+
					    "<font> standard  </font>"+
					    "<alignment> right </alignment>"+
					    "<width> 70 </width>"+
					    "<height> 49 </height>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 247 </x>"+
					    "<y> 200 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<orientation> north </orientation>"+
					    "<chars> 32 </chars>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> paginierung  </comment>"+
					    "<type> text </type>"+
					    "<fontsize> 12  </fontsize>"+
					    "<colour> black </colour>"+
					    "<font> standard  </font>"+
					    "<alignment> right </alignment>"+
					    "<width> 70 </width>"+
					    "<height> 49 </height>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 99 </x>"+
					    "<y> 410 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<orientation> south </orientation>"+
					    "<chars> 4  </chars>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> paginierung  </comment>"+
					    "<type> text </type>"+
					    "<fontsize> 12  </fontsize>"+
					    "<colour> black </colour>"+
					    "<font> standard  </font>"+
					    "<alignment> right </alignment>"+
					    "<width> 70 </width>"+
					    "<height> 49 </height>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 247 </x>"+
					    "<y> 410 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<orientation> south </orientation>"+
					    "<chars> 29  </chars>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "</graphic-elements>"+
					    "</item>"+
					    "<item>"+
					    "<name> Falzbogen2 </name>"+
					    "<graphic-elements>"+
					    "<graphic-element>"+
					    "<comment> Falzbogen2 </comment>"+
					    "<type> rectangle </type>"+
					    "<strokesize> 3  </strokesize>"+
					    "<orientation> south </orientation>"+
					    "<stroketype> normal </stroketype>"+
					    "<colour> black </colour>"+
					    "<queryfilled> false  </queryfilled>"+
					    "<edge>  normal </edge>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 366  </x>"+
					    "<y> 60  </y>"+
					    "</point>"+
					    "</origin>"+
					    "<width> 296  </width>"+
					    "<height> 420 </height>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted </stroketype>"+
					    "<colour> black </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 514 </x>"+
					    "<y> 60 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 514 </x>"+
					    "<y> 480 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted </stroketype>"+
					    "<colour> black </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 366 </x>"+
					    "<y> 270 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 662 </x>"+
					    "<y> 270 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> teil der Falzanlage </comment>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted </stroketype>"+
					    "<colour> black </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 361 </x>"+
					    "<y> 475 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 361 </x>"+
					    "<y> 485 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> teil der Falzanlage </comment>"+
					    "<type> line </type>"+
					    "<strokesize> 1 </strokesize>"+
					    "<stroketype> dotted </stroketype>"+
					    "<colour> black </colour>"+
					    "<start>"+
					    "<point>"+
					    "<x> 361 </x>"+
					    "<y> 485 </y>"+
					    "</point>"+
					    "</start>"+
					    "<end>"+
					    "<point>"+
					    "<x> 371 </x>"+
					    "<y> 485 </y>"+
					    "</point>"+
					    "</end>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> paginierung  </comment>"+
					    "<type> text </type>"+
					    "<fontsize> 12  </fontsize>"+
					    "<colour> black </colour>"+
					    "<font> standard  </font>"+
					    "<alignment> right </alignment>"+
					    "<width> 70 </width>"+
					    "<height> 49 </height>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 415 </x>"+
					    "<y> 200 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<orientation> north </orientation>"+
					    "<chars> 5 </chars>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> paginierung  </comment>"+
					    "<type> text </type>"+
					    "<fontsize> 12  </fontsize>"+
					    "<colour> black </colour>"+
					    "<font> standard  </font>"+
					    "<alignment> right </alignment>"+
					    "<width> 70 </width>"+
					    "<height> 49 </height>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 563 </x>"+
					    "<y> 200 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<orientation> north </orientation>"+
					    "<chars> 28 </chars>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> paginierung  </comment>"+
					    "<type> text </type>"+
					    "<fontsize> 12  </fontsize>"+
					    "<colour> black </colour>"+
					    "<font> standard  </font>"+
					    "<alignment> right </alignment>"+
					    "<width> 70 </width>"+
					    "<height> 49 </height>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 415 </x>"+
					    "<y> 410 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<orientation> south  </orientation>"+
					    "<chars> 8 </chars>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "<graphic-element>"+
					    "<comment> paginierung  </comment>"+
					    "<type> text </type>"+
					    "<fontsize> 12  </fontsize>"+
					    "<colour> black </colour>"+
					    "<font> standard  </font>"+
					    "<alignment> right </alignment>"+
					    "<width> 70 </width>"+
					    "<height> 49 </height>"+
					    "<origin>"+
					    "<point>"+
					    "<x> 563 </x>"+
					    "<y> 410 </y>"+
					    "</point>"+
					    "</origin>"+
					    "<orientation> south </orientation>"+
					    "<chars> 25 </chars>"+
					    "<command> draw </command>"+
					    "</graphic-element>"+
					    "</graphic-elements>"+
					    "</item>"+
					    "</items>");
					// Last case; the break changes nothing now but keeps a case added below from
					// being reached from here.
					break;
				}

			}
			// Runs after the switch for every integer that parsed, including ones that matched no
			// case, so the info panel is refreshed even when its XML was left unchanged.
			mbip.updateUI();
		}
	}

	/**
	 * Re-enables every control of the button panel, then, when an inherited leiste object is
	 * present, turns three of them off again; with leiste null all controls stay enabled. It reads
	 * leisteFrameButtonsPanel, which among the methods shown only initPanels assigns.
	 */
	public void enableFrameButtonsPanels() {
		((MsPanel)leisteFrameButtonsPanel).setAllEnabled(true);
		// The disabling must come after setAllEnabled(true), otherwise the blanket enable would
		// switch these three buttons back on.
		if (leiste != null) {
			// Fremdkosten, Neu and Löschen are the three actions turned off here whenever leiste
			// is set.
			leisteFrameButtonsPanel.setFremdkostenEnabled(false);
			leisteFrameButtonsPanel.setNeuEnabled(false);
			leisteFrameButtonsPanel.setLöschenEnabled(false);
		}
	}

	/**
	 * Fixed area name for the inherited code; it is a separate literal from the title set in
	 * setTitle, so changing one does not change the other.
	 */
	public String getBereichsName() {
		return "Maschinenbogen";
	}

	/**
	 * Index 1 picks the second page panel, which relies on at least two page panels having been
	 * added; initPanels and getThePanels add mbip first and mbgp second.
	 */
	public MsPanel getFocusPanel() {
		return getPagePanels().get(1);
	}

	/**
	 * The superclass builds the page data first, then the same table is handed to
	 * operateAnswerForStoreThePageData before being returned, so callers receive the table after
	 * that step has run on it, not a separate copy.
	 */
	public ParameterHashtable getNewPageData(ParameterHashtable parameters) {
		ParameterHashtable result = super.getNewPageData(parameters);
		operateAnswerForStoreThePageData(result);
		return result;
	}

	/**
	 * The print dialog is named by a fully qualified class name held in a string, not a class
	 * reference, so renaming or moving that class is not checked by the compiler and only shows up
	 * when the string is used.
	 */
	public String getPrintDialogNameBereich() {
		return "beltavia.kalkulation.dialoge.AusgabeDialogAusschiessmusterFrame";
	}

	/**
	 * Creates the same three panels as initPanels but sets a smaller initial size and adds no
	 * button panel, runs no position calculation and loads no data; it returns the inherited
	 * panels collection. Each call creates new panel objects and overwrites mbp, mbip and mbgp, so
	 * actionPerformedOld writes to whichever info panel was created last.
	 */
	public MsPanels getThePanels() {
		// Height 530 here against 570 in initPanels, a difference of 40; the width is 798 in both.
		setInitialSize(798, 530);

		//---Panels erzeugen
		addControlPanel(mbp = new MaschinenbogenPanel(this));
		// mbip must be assigned here before any text-field action reaches actionPerformedOld,
		// which uses it without a null check.
		addPagePanel(mbip = new MaschinenbogenInfoPanel(this), "NW");
		addPagePanel(mbgp = new MaschinenbogengruppePanel(this), "SW");

		// Returns the inherited collection that the add calls above are expected to fill, rather
		// than a list built locally.
		return panels;
	}

	/**
	 * Full setup path: sets the size, adds the control, page and button panels, then computes
	 * positions and loads the data, in that order. Like getThePanels it replaces the panel fields
	 * with new objects on every call.
	 */
	public void initPanels() {
		// The initial size is set before any panel is added, so the add calls and
		// calcPanelPositions below run with the 798×570 size already in place.
		setInitialSize(798, 570);

		//---Panels erzeugen
		addControlPanel(mbp = new MaschinenbogenPanel(this));
		// Placement keys "NW" and "SW" are passed as they stand; the order of these two calls
		// decides which panel sits at index 1 for getFocusPanel.
		addPagePanel(mbip = new MaschinenbogenInfoPanel(this), "NW");
		addPagePanel(mbgp = new MaschinenbogengruppePanel(this), "SW");
		// The button panel is stored in the inherited field in the same expression that adds it,
		// which is what enableFrameButtonsPanels later reads.
		addFrameButtonPanel(leisteFrameButtonsPanel = new VorkalkLeisteFrameButtonsPanel(this));


		// Runs only after all four add calls, so the layout calculation covers the button panel as
		// well as the control and page panels.
		calcPanelPositions();

		// Data loading comes last, once every panel field above holds its new instance.
		getTheData();
	}

	/**
	 * Starts the frame on its own through the no-argument constructor; initPanels is not called
	 * here directly.
	 */
	public static void main(String[] args) {
		VorkalkLeisteMaschinenbogenFrame inst = new VorkalkLeisteMaschinenbogenFrame();
		// Prints the instance's toString to standard output with a "Dummy: " prefix.
		System.out.println("Dummy: " + inst.toString());
		// Menus and listeners are set up before start is called, in this fixed order.
		inst.initMenusAndListener();
		inst.start();

	}

	/**
	 * Takes no argument: it assigns the inherited title field the fixed text "Maschinenbogen", the
	 * same text getBereichsName returns, held in its own literal.
	 */
	public void setTitle() {
		title = "Maschinenbogen";
	}
}
