/*
 * Extends MaterialMasseneingabeParameterPanel with six radio buttons, a format drop-down list and
 * a neu button. fillWith loads the radio states and the drop-down from a ParameterHashtable, and
 * getInput writes the six booleans and the selected format id into a fresh table shaped by
 * getStoreDataDescription. The fill description carries one more pair than the store description,
 * the formaten id list, which is read to populate the drop-down but is not written back.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class FilmeMasseneingabeParameterPanelGenerated extends MaterialMasseneingabeParameterPanel
{
	protected MsRadioButton proof;
	protected MsRadioButton nichtProof;
	protected MsRadioButton film;
	protected MsRadioButton fotopapier;
	protected MsRadioButton direktPositivFilm;
	protected MsRadioButton andererFilm;
	protected MsDropDownList format;
	protected MsButton neu;
	public FilmeMasseneingabeParameterPanelGenerated()
	{
		super();
	}
	/**
	 * This constructor sets the initial size of 396 by 240 before initComponents runs, the reverse
	 * of the format edit panels.
	 */
	public FilmeMasseneingabeParameterPanelGenerated(MsFrame parentFrame)
	{
		this();
		this.parent = parentFrame;
		setInitialSize(396,240);
		initComponents();
	}
	public void fillWith(ParameterHashtable input) {
		proof.setValue(input.getBoolean("Proof"));
		nichtProof.setValue(input.getBoolean("NichtProof"));
		film.setValue(input.getBoolean("Film"));
		fotopapier.setValue(input.getBoolean("Fotopapier"));
		direktPositivFilm.setValue(input.getBoolean("DirektPositivFilm"));
		andererFilm.setValue(input.getBoolean("AndererFilm"));
		// The list contents are loaded before the selection, so the id from "Format" is set on an
		// already populated list.
		format.contents(input.getNamedObjectIds("formaten"));
		format.setValue(input.getNamedObjectId("Format"));
	}
	/**
	 * Type and field name alternate: eight pairs here, the last being the NamedObjectIds list that
	 * feeds the drop-down.
	 */
	public String[] getFillDataDescription() {
		String[] result = {
			"Boolean",
			"proof",
			"Boolean",
			"nichtProof",
			"Boolean",
			"film",
			"Boolean",
			"fotopapier",
			"Boolean",
			"direktPositivFilm",
			"Boolean",
			"andererFilm",
			"NamedObjectId",
			"format",
			"NamedObjectIds",
			"formaten"
		};
		return result;
	}
	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		result.putBoolean("proof", proof.getValue());
		result.putBoolean("nichtProof", nichtProof.getValue());
		result.putBoolean("film", film.getValue());
		result.putBoolean("fotopapier", fotopapier.getValue());
		result.putBoolean("direktPositivFilm", direktPositivFilm.getValue());
		result.putBoolean("andererFilm", andererFilm.getValue());
		result.putNamedObjectId("format", format.getValue());
		return result;
	}
	/**
	 * Seven pairs, the fill description minus formaten, so getInput returns only the current
	 * choice and not the list.
	 */
	public String[] getStoreDataDescription() {
		String[] result = {
			"Boolean",
			"proof",
			"Boolean",
			"nichtProof",
			"Boolean",
			"film",
			"Boolean",
			"fotopapier",
			"Boolean",
			"direktPositivFilm",
			"Boolean",
			"andererFilm",
			"NamedObjectId",
			"format"
		};
		return result;
	}
	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {
			100,150,100,100,100,100
		});
      	proof = newRadioButton("Proof");
      	nichtProof = newRadioButton("nicht Proof");
      	film = newRadioButton("Film");
      	fotopapier = newRadioButton("Fotopapier");
      	direktPositivFilm = newRadioButton("direkt positiv Film");
      	andererFilm = newRadioButton("anderer Film");
      	format = newDropDownList("Format");
      	// The neu button takes the second argument "neuesFormat" and has no entry in either
      	// description, so it plays no part in fillWith or getInput.
      	neu = newButton("neu", "neuesFormat");
		fill();
	}
	public static void main(String[] args)
	{
		MsFrame mainwindow = new MsFrame();
		FilmeMasseneingabeParameterPanelGenerated panel = new FilmeMasseneingabeParameterPanelGenerated(mainwindow);
		System.out.println("Dummy: " + panel.toString());
		mainwindow.addPanel(panel);
		mainwindow.start();
	}
}
