// Stand-in for the credible (trusted data) platform: keeps every upload and lists them back.
package com.veldabex.stubs;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CredibleStub {

    private final List<Map<String, Object>> uploads = new CopyOnWriteArrayList<>();

    @PostMapping(value = "/credible/upload", produces = "application/json;charset=UTF-8")
    public String upload(@RequestBody Map<String, Object> data) {
        uploads.add(data);
        return "{\"code\":200,\"msg\":\"上链成功\"}";
    }

    @GetMapping("/credible/list")
    public List<Map<String, Object>> list() {
        return uploads;
    }
}
