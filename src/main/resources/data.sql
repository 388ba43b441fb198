-- 作业需要的初始数据

INSERT IGNORE INTO sys_dept (ID, NUM, PID, PIDS, SIMPLENAME, FULLNAME) VALUES (1, 1, 0, '[0],', '总部', '总部');

INSERT IGNORE INTO sys_role (ID, PID, NUM, NAME, TIPS) VALUES (1246024216519221249, 0, 1, '超级管理员', 'administrator');

INSERT IGNORE INTO sys_user (ID, ACCOUNT, PASSWORD, NAME, STATUS, DEPTID, ROLEID)
  VALUES (1, 'sample_admin', '111111', '管理员', 1, 1, '1246024216519221249');

INSERT IGNORE INTO sys_dict (ID, PID, CODE, NAME, NUM) VALUES
  (1, 0, 'eorc', '案件类别', 1),
  (11, 1, 'e', 'E类案件', 1),
  (12, 1, 'c', 'C类案件', 2),
  (2, 0, 'caseSource', '案件来源', 2),
  (21, 2, '1', '终端-快捷上报', 1),
  (22, 2, '2', '终端-普通上报', 2),
  (23, 2, '3', '智慧管网', 3),
  (24, 2, '4', '视频监控', 4),
  (25, 2, '5', '渣土车辆管理', 5),
  (26, 2, '6', '领导委办', 6),
  (27, 2, '11', '热线电话', 7),
  (28, 2, '12', '微信公众号', 8),
  (3, 0, 'checkStatus', '审核状态', 3),
  (31, 3, '0', '待审核', 1),
  (32, 3, '1', '审核通过', 2),
  (4, 0, 'groundingState', '上架状态', 4),
  (41, 4, '0', '未上架', 1),
  (42, 4, '1', '已上架', 2),
  (5, 0, 'validState', '有效状态', 5),
  (51, 5, '0', '无效', 1),
  (52, 5, '1', '有效', 2);
