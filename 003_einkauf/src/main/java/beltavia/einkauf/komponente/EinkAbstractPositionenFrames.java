/*
 * Abstract collection of document frames that supplies the firm's employees as clerks and the
 * related documents for a print job.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAbstractPositionenFramesGenerated;
import beltavia.einkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.einkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.teamwork.komponente.AlleMitarbeiter;

public abstract class EinkAbstractPositionenFrames extends
		EinkAbstractPositionenFramesGenerated
{
	public EinkAbstractPositionenFrames()
	{
		super();
	}

	public EinkAbstractPositionenFrames(Integer aId)
	{
		super(aId);
	}

	public EinkAbstractPositionenFrames(MsObject parent)
	{
		super(parent);
	}

	public AlleMitarbeiter getAlleSachbearbeiter()
	{
		return ((TwKomponentenObjectGenerated)Einkauf.getEinkauf()).getFirma().getAlleMitarbeiter();
	}

	public String infoString()
	{
		return super.infoString();
	}

	void newMethod()
	{;
	}

	/**
	 * Only when the frame flag queryAllePosDerSerie2 is true does this collect each frame whose
	 * date equals the position's date. A single match is reduced to an empty result, so two
	 * matching frames give two ids and one gives none; with the flag off the result is empty.
	 */
	public NamedObjectIds getPrintJobWeitereBezugsObjekte(
			TwPosition aPosition, ParameterHashtable aFrame)
	{

		NamedObjectIds result = new NamedObjectIds();
		if (aFrame.getBoolean("queryAllePosDerSerie2").get())
			for (int i = 0; i < this.size(); i++)
				if (aPosition.getDatum().equals(
						((TwPositionenFrameGenerated)((TwPositionenFrames)this).getFrame(i)).getDatum()))
					result
							.add(((MsObject)((TwPositionenFrames)this).getFrame(i))
									.asNamedObjectId());
		if (result.size() == 1)
			return new NamedObjectIds();
		else
			return result;
	}
}
