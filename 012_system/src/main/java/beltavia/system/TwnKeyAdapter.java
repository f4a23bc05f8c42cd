package beltavia.system;

public class TwnKeyAdapter
{
}
