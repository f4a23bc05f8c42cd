package beltavia.system;

/**
 * A list of MsIntegers.
 */
public class MsIntegers extends MsCollection {

	public MsIntegers() {
		super();
	}

	public MsIntegers(MsObject parent) {
		super(parent);
	}

	@Override
	public String getElementTyp() {
		return "MsInteger";
	}

	@Override
	public MsInteger get(int index) {
		return (MsInteger) elements.get(index);
	}

	@Override
	public MsInteger first() {
		return get(0);
	}

	@Override
	public MsInteger last() {
		return get(size() - 1);
	}

	/** True when a value equal to that one is in the list. */
	public boolean contains(MsInteger value) {
		for (int i = 0; i < size(); i++)
			if (get(i).get() == value.get())
				return true;
		return false;
	}

	public void queryAdd(MsInteger value) {
		if (!contains(value))
			add(value);
	}

	public void addAll(MsIntegers other) {
		super.addAll(other);
	}

	public int[] asInts() {
		int[] result = new int[size()];
		for (int i = 0; i < size(); i++)
			result[i] = get(i).get();
		return result;
	}

	/** How many of the values are in the array too. */
	public int calcGemeinsam(int[] values) {
		int count = 0;
		for (int i = 0; i < size(); i++)
			for (int v : values)
				if (get(i).get() == v) {
					count++;
					break;
				}
		return count;
	}

	/** The values that are not in the other list. */
	public MsIntegers reject(MsIntegers other) {
		MsIntegers result = new MsIntegers();
		for (int i = 0; i < size(); i++)
			if (!other.contains(get(i)))
				result.add(get(i));
		return result;
	}

	/** count values evenly spread from von to bis (both included); just von for count 1 or less. */
	public static MsIntegers calcValues(int von, int bis, int count) {
		MsIntegers result = new MsIntegers();
		if (count <= 1 || bis <= von) {
			result.add(new MsInteger(von));
			return result;
		}
		for (int i = 0; i < count; i++)
			result.add(new MsInteger(von + (int) Math.round((double) (bis - von) * i / (count - 1))));
		return result;
	}

	public NamedObjectIds asNamedObjectIds() {
		NamedObjectIds result = new NamedObjectIds();
		for (int i = 0; i < size(); i++)
			result.newItem(get(i).toString(), get(i).get(), "MsInteger");
		return result;
	}
}
