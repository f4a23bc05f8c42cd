package beltavia.system;

public class MsComponents
{
}
