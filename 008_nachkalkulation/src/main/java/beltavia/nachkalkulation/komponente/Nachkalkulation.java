package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.NachkalkulationGenerated;
import beltavia.system.MsObject;

public class Nachkalkulation extends NachkalkulationGenerated {
	protected static Nachkalkulation instance;

	public Nachkalkulation() {
		super();
	}

	public Nachkalkulation(Integer id) {
		this();
		setId(id);
	}

	public Nachkalkulation(MsObject parent) {
		super(parent);
	}

	public static Nachkalkulation getInstance() {
		return instance;
	}

	public static Nachkalkulation getNachkalkulation() {
		return instance;
	}
}
