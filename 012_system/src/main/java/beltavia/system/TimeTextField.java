package beltavia.system;

public class TimeTextField
{
}
