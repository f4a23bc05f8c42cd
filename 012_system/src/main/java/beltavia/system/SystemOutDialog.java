package beltavia.system;

public class SystemOutDialog
{
}
