package beltavia.system;

public class MsStrings
{
}
