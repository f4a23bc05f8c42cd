package beltavia.system;

public class TwnMacro
{
}
