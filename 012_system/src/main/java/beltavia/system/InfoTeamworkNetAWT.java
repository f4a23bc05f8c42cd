package beltavia.system;

public class InfoTeamworkNetAWT
{
}
