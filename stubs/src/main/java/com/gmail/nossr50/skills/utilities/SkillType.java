// Stands in for mcMMO's skills.
package com.gmail.nossr50.skills.utilities;

public enum SkillType {
	ACROBATICS, ARCHERY, AXES, EXCAVATION, FISHING, HERBALISM, MINING, REPAIR, SWORDS, TAMING, UNARMED, WOODCUTTING;
}
