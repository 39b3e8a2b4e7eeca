// Stand-in for Minecraft's EntityAITasks: runs, in priority order, each task whose shouldExecute holds.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EntityAITasks {
    private final List<Object[]> tasks = new ArrayList<>();

    public void func_75776_a(int priority, EntityAIBase task) {
        tasks.add(new Object[]{priority, task});
        tasks.sort(Comparator.comparing(entry -> (Integer) entry[0]));
    }

    public void update() {
        for (Object[] entry : tasks) {
            EntityAIBase task = (EntityAIBase) entry[1];
            if (task.func_75250_a()) task.func_75246_d();
        }
    }
}
