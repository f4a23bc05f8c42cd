package beltavia.produktion.zugriffslogik;

import beltavia.system.MsKomponente;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsZugriffslogik;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.xmlmessages.XmlMessage;

public class ProduktionZugriffslogik extends MsZugriffslogik
{

	/**gibt den Namen des Shadows des Dialogs dialogName zurück */
	public String getShadowClassName(String dialogName)
	{
		// Drops the last five characters (the "Frame" suffix) and appends "Shadow", e.g.
		// "AbgabedatenFrame" becomes "beltavia.produktion.zugriffslogik.AbgabedatenShadow". Names
		// shorter than five characters throw StringIndexOutOfBoundsException.
		return (new StringBuffer("beltavia.produktion.zugriffslogik.")).
				append(dialogName.substring(0, (dialogName.length()) - 5)).
				append("Shadow").toString();
	}

	public ProduktionZugriffslogik()
	{
	}

public String packageName()
{
      return "beltavia.produktion.dialoge.";
}

public ProduktionZugriffslogik(String configDatei)
{
    super(configDatei);
} //ctr

  public ProduktionZugriffslogik(String configDatei, int websysId, String dieserServer)
  {
    super(configDatei, websysId, dieserServer);
  } //ctr
  public ProduktionZugriffslogik(String configDatei, MsKomponente komponente)
  {
    super(configDatei, komponente);
  } //ctr

public String getKomponentenName()
    {
        return "produktion";
    }

  /** liefert kein Objekt */
public MsObject getTheObject(ObjectId objId) throws ObjectIdException
{
  // Always returns null, whatever id is passed.
  return null;
}

public void initQuestionMessageInfos()
	{
	}


	public void initAnswerMessageInfos()
	{
	}


    public XmlMessage createStartingMessage() {
        // Always returns null.
        return null;
    }


  public static void main(String [] args)throws Exception
  {
    MsSystem.println("Start: ProduktionZugriffslogik");

    // "localhost" is passed as configDatei and 9 as websysId.
    ProduktionZugriffslogik lvServer=new ProduktionZugriffslogik("localhost",
											9, "ProduktionZugriffslogik");
    // Sets the name field directly after construction and before start.
    lvServer.name="ProduktionZugriffslogik";
    lvServer.start();
  }
} //eof
