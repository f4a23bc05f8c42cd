package beltavia.system;

public class TwnLookAndFeel
{
}
