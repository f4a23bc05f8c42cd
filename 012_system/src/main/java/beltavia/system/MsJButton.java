package beltavia.system;

public class MsJButton
{
}
