/*
 * Access-logic process for the kalkulation component. It maps expected class names to shadow
 * classes in this package and declares the messages it answers, with an empty set of messages it
 * asks. It also reports its component name and dialog package. main builds one instance for
 * localhost, renames it and then starts it.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.MsKomponente;
import beltavia.system.MsMessageInfos;
import beltavia.system.MsSystem;
import beltavia.system.MsZugriffslogik;

public class KalkulationsZugriffslogik extends MsZugriffslogik
{

	public KalkulationsZugriffslogik()
	{
		super();
	}

	public KalkulationsZugriffslogik(String klasse)
	{
		super(klasse);
	}

	public KalkulationsZugriffslogik(String host, int sleep, String name)
	{
		super(host, sleep, name);
	}

	public KalkulationsZugriffslogik(String name, MsKomponente komponente)
	{
		super(name, komponente);
	}

	public String getShadowClassName(String expectedClassName)
	{
		// Shadow classes must live in beltavia.kalkulation.zugriffslogik, because only the result
		// of shadowName is prefixed with that package.
		return "beltavia.kalkulation.zugriffslogik." + shadowName(expectedClassName);
	}

	public void initAnswerMessageInfos()
	{
		// A fresh MsMessageInfos replaces any earlier set. Each type array alternates type and
		// name; for example, getParameter takes one String named Method and returns String[] Input
		// and String[] Output.
		answerMessages = new MsMessageInfos();

		answerMessages.add("info");
		answerMessages.add("allMessages");
		answerMessages.add("getParameter",
							new String[]{"String","Method"},
							new String[]{"String[]","Input","String[]","Output"});
		answerMessages.add("getTheData","",
				new String[]{"Message","Nachricht"},
				new String[]{"ParameterHashtable","Parameter"});
		answerMessages.add("storeTheData","",
				new String[]{"Message","Nachricht"});
		answerMessages.add("getTheDataFor","",
				new String[]{"String","Dialog","ObjectId","Id"},
				new String[]{"ParameterHashtable","Parameter"});
	}

	public void initQuestionMessageInfos()
	{
		questionMessages = new MsMessageInfos();
	}

	public String getKomponentenName()
	{
		return "kalkulation";
	}

    public static void main(String[] args) throws Exception
    {
		MsSystem.println("Start: KalkulationZugriffslogik");

		KalkulationsZugriffslogik lg = new KalkulationsZugriffslogik("localhost",9,"kalkulationzugriffslogik");
		lg.name = "KalkulationZugriffslogik";
		lg.start();
    }

	public String packageName()
	{
		return "beltavia.kalkulation.dialoge.";
	}
}
